package unnamed

/** How a text field lays out text: font size (sp), density and line height as a multiple of the font size. */
class TextFieldLayout(@JvmField val fontSize: Float, @JvmField val density: Float, @JvmField val lineHeight: Float)
