package unnamed

/** Holds a text field's latest layout result. */
class TextLayoutResultHolder(@JvmField val value: TextLayoutResult)
