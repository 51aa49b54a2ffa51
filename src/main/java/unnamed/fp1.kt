package unnamed

/** A text layout result: its input (a.a.f is the text) and the cursor rect at an offset (b). */
class fp1(@JvmField val a: Input, @JvmField val layout: LayoutResult) {
    fun b(offset: Int): d71 = layout.getCursorRect(offset)

    class Input(@JvmField val a: Text)

    class Text(@JvmField val f: String)
}
