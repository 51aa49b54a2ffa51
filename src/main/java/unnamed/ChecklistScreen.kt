/*
 * Composes the checklist screen around a one-field FormState. The top button opens the form empty,
 * and each item's button opens it with that item's name and id. form.buttons gets the store, the
 * Checklist constructor and the id getter for saving.
 */
package unnamed

/** 清单: the checklists, the form that adds one or edits one (名称不能为空 on a blank name), and 删除清单. */
class ChecklistScreen(private val store: SyncStore<Checklist>) : BinaryFunction<Any?, Any?, Any?> {
    override fun invoke(c: Any?, flags: Any?): Any? {
        val composer = c as UiComposer
        val form = FormState(composer, 1)
        val name = form.texts[0]
        ActionDispatcher(23).invoke(composer, 0)
        AppUi.button(composer, ActionDispatcher(25)) { form.open(listOf("")) }
        AppUi.showIf(composer, 1, form.shown) {
            AppUi.field(composer, name.value as String, ActionDispatcher(7), ActionDispatcher(8), form.blank.value as Boolean, StringStateSetter(name, form.blank, 0))
            // Group key 2 inside key 1 keeps the error line's slots separate from the field's.
            AppUi.showIf(composer, 2, form.blank.value == true) { ActionDispatcher(6).invoke(composer, 0) }
            form.buttons(composer, ActionDispatcher(28), ActionDispatcher(5), store, ::Checklist, Checklist::id)
        }
        for (item in store.items.value) {
            AppUi.button(composer, item.name) { form.open(listOf(item.name), item.id, 4) }
        }
        return UnitValue.INSTANCE
    }
}
