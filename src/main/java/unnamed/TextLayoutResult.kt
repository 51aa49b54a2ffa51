/*
 * Wraps a layout's input text and its paragraphs; boundingBox asks the paragraphs for the box of
 * the one-character range that starts at offset.
 */
package unnamed

/** A text layout result: its input (layoutInput.text.text is the text) and the bounding box of the character at an offset. */
class TextLayoutResult(@JvmField val layoutInput: Input, @JvmField val layout: LayoutResult) {
    /**
     * Example: offset 5 packs the range 5 to 6, and the four filled floats go to Bounds in array
     * order.
     */
    fun boundingBox(offset: Int): Bounds =
        FloatArray(4).also { layout.paragraphs.fillBoundingBoxes(RangePacking.pack(offset, offset + 1), it) }.let { Bounds(it[0], it[1], it[2], it[3]) }

    class Input(@JvmField val text: Text)

    class Text(@JvmField val text: String)
}
