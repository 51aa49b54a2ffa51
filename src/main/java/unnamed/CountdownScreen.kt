package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * 倒数日: the countdowns, the form DatePickerContent composes (事件名 and 日期, each with its
 * error), the date picker it asks for, and 删除倒数日.
 */
class CountdownScreen(private val store: SyncStore<Countdown>, private val scope: CoroutineScope) : BinaryFunction<Any?, Any?, Any?> {
    override fun invoke(c: Any?, flags: Any?): Any? {
        val composer = c as UiComposer
        val form = FormState(composer, 2)
        val (name, date) = form.texts
        val dateError = AppUi.state(composer, false)
        val picking = AppUi.state(composer, false)
        AppUi.showIf(composer, 1, !form.shown) {
            ActionDispatcher(21).invoke(composer, 0)
            AppUi.button(composer, ActionDispatcher(22)) {
                dateError.value = false
                form.open(listOf("", ""))
            }
            for (item in store.items.value) {
                AppUi.button(composer, "${item.name} ${item.date}") {
                    dateError.value = false
                    form.open(listOf(item.name, item.date), item.id, 3)
                }
            }
        }
        AppUi.showIf(composer, 2, form.shown) {
            AppUi.layout(composer, "row") {
                AppUi.button(composer, ActionDispatcher(12)) { form.dialog.value = false }
                ActionDispatcher(19).invoke(composer, 0)
            }
            // SubmitHandler has checked the name and the date.
            val submit = BinaryFunction<Any?, Any?, Any?> { _, day -> form.submit(store, { id, text -> Countdown(id, text, day as String) }, Countdown::id) }
            DatePickerContent(name, date, submit, form.blank, dateError, picking).invoke(PaddingValues(0f, 0f, 0f, 0f), composer, 0)
            AppUi.showIf(composer, 3, form.blank.value == true) { ActionDispatcher(15).invoke(composer, 0) }
            AppUi.showIf(composer, 4, form.edits) { form.deleteButton(composer, ActionDispatcher(13), store, Countdown::id) }
        }
        return UnitValue.INSTANCE
    }
}
