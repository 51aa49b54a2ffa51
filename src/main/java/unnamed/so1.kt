package unnamed

/** A text field value's selection, packed as a range (b). */
class so1(@JvmField val b: Long)
