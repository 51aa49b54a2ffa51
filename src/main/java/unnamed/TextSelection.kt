package unnamed

/** A text field value's selection, packed as a range (b). */
class TextSelection(@JvmField val b: Long)
