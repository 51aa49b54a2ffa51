/*
 * Wraps the composer calls the screens repeat, so each screen writes its layout as nested lambdas.
 * layout opens a node, runs the content inside it and closes the group. showIf and button build on
 * the same composer. text and field fill the lower-level widgets' long parameter lists with null,
 * zero and false.
 */
package unnamed

/** What the app's own screens compose with: remembered state, columns and rows, plain texts and clickables. */
object AppUi {
    fun state(composer: UiComposer, initial: Any): MutableValue = composer.remember { MutableValue(initial) }

    /** A "column", "row" or "box" node holding what content emits. */
    fun layout(composer: UiComposer, kind: String, content: () -> Unit) {
        LayoutNode.emit(composer, kind)
        content()
        // This must come after content so the children land inside the node; endGroup(true) closes
        // the node's group that emit opened.
        composer.endGroup(true)
    }

    /** Content shown only while shown holds, in a group of its own key so what follows keeps its slots. */
    fun showIf(composer: UiComposer, key: Int, shown: Boolean, content: () -> Unit) {
        if (shown) {
            composer.startGroup(key)
            content()
            composer.endGroup(false)
        }
    }

    fun text(composer: UiComposer, text: String) =
        TextRenderer.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0)

    /**
     * Adapts a plain lambda to the two-argument form the content slots take; the second argument,
     * the flags, is dropped.
     */
    fun content(body: (UiComposer) -> Unit) = BinaryFunction<Any?, Any?, Any?> { composer, _ -> body(composer as UiComposer) }

    /** A clickable showing content, a piece such as ActionDispatcher(25) or the given label. */
    fun button(composer: UiComposer, content: BinaryFunction<Any?, Any?, Any?>, onClick: () -> Unit) {
        // The button always takes the theme's primary and onPrimary colours.
        val colors = ThemeAccess.colors(composer)
        MaterialWidgets.button({ onClick() }, null, true, null, ContainerColors(colors.primary, colors.onPrimary), null, null, content, composer, 0, 0)
    }

    fun button(composer: UiComposer, label: String, onClick: () -> Unit) = button(composer, content { text(it, label) }, onClick)

    fun field(composer: UiComposer, value: String, label: BinaryFunction<Any?, Any?, Any?>?, placeholder: BinaryFunction<Any?, Any?, Any?>?, isError: Boolean, onChange: UnaryFunction<Any?, Any?>) =
        UiHelpers.outlinedTextField(value, onChange, null, true, false, null, label, placeholder, null, null, null, isError, null, null, null, true, 0, 0, null, null, null, composer, 0, 0, 0)
}
