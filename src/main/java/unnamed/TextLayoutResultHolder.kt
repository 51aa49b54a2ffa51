package unnamed

/** Holds a text field's latest layout result (a). */
class TextLayoutResultHolder(@JvmField val a: TextLayoutResult)
