package unnamed

/** A text layout result: its input (a.a.f is the text) and the bounding box of the character at an offset (b). */
class TextLayoutResult(@JvmField val a: Input, @JvmField val layout: LayoutResult) {
    fun b(offset: Int): Bounds =
        FloatArray(4).also { layout.paragraphs.fillBoundingBoxes(RangePacking.pack(offset, offset + 1), it) }.let { Bounds(it[0], it[1], it[2], it[3]) }

    class Input(@JvmField val a: Text)

    class Text(@JvmField val f: String)
}
