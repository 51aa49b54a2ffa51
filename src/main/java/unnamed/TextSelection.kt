package unnamed

/** A text field value's selection, packed as a range. */
class TextSelection(@JvmField val range: Long)
