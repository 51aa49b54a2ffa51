/*
 * Composes the about screen: a row holding a clickable and one more piece, then two pieces below
 * that row. The clickable's click passes 0 to a CallbackAdapter bound to the shared tab state.
 */
package unnamed

/** 关于: its top bar with its title, the back icon that returns to the first tab, the status header and the placeholder. */
class AboutScreen(private val tab: MutableValueState) : BinaryFunction<Any?, Any?, Any?> {
    override fun invoke(c: Any?, flags: Any?): Any? {
        val composer = c as UiComposer
        AppUi.layout(composer, "row") {
            AppUi.button(composer, ActionDispatcher(4)) { CallbackAdapter(tab, 0).invoke(0) }
            ActionDispatcher(3).invoke(composer, 0)
        }
        ActionDispatcher(27).invoke(composer, 0)
        ActionDispatcher(26).invoke(composer, 0)
        return UnitValue.INSTANCE
    }
}
