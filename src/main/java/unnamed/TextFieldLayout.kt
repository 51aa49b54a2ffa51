package unnamed

/** How a text field lays out text: font size (b, sp), density (g) and line height as a multiple of the font size (h). */
class TextFieldLayout(@JvmField val b: Float, @JvmField val g: Float, @JvmField val h: Float)
