/*
 * Composes the countdown screen from a SyncStore. form.shown decides what is composed: either the
 * list, with an add button and one button per entry, or the form for adding or editing an entry.
 * The list's buttons open the form with its two texts filled in. While picking is true the month
 * picker is shown, and its select button writes the chosen day into the date text and closes the
 * picker. Submit and delete go through form, with Countdown::id as the key.
 */
package unnamed

import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 倒数日: the countdowns, the form DatePickerContent composes (事件名 and 日期, each with its
 * error), the date picker it asks for, and 删除倒数日.
 */
class CountdownScreen(private val store: SyncStore<Countdown>, private val scope: CoroutineScope) : BinaryFunction<Any?, Any?, Any?> {
    override fun invoke(c: Any?, flags: Any?): Any? {
        val composer = c as UiComposer
        // Two text fields, destructured in order as name and date.
        val form = FormState(composer, 2)
        val (name, date) = form.texts
        val dateError = AppUi.state(composer, false)
        val picking = AppUi.state(composer, false)
        AppUi.showIf(composer, 1, !form.shown) {
            ActionDispatcher(21).invoke(composer, 0)
            AppUi.button(composer, ActionDispatcher(22)) {
                dateError.value = false
                // A new entry opens with both texts empty and no id.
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
            // The form gets zero padding. form.submit supplies the id and text, and the date comes
            // from the day that the caller of submit passes.
            DatePickerContent(name, date, submit, form.blank, dateError, picking).invoke(PaddingValues(0f, 0f, 0f, 0f), composer, 0)
            AppUi.showIf(composer, 3, form.blank.value == true) { ActionDispatcher(15).invoke(composer, 0) }
            AppUi.showIf(composer, 4, form.edits) { form.deleteButton(composer, ActionDispatcher(13), store, Countdown::id) }
            AppUi.showIf(composer, 5, picking.value == true) { picker(composer, date, picking) }
        }
        return UnitValue.INSTANCE
    }

    /** The month pager (DateStepper pages it) and 选择日期, which gives the first day of the shown month as the date (ScopedLaunch mode 2). */
    private fun picker(composer: UiComposer, date: MutableValue, picking: MutableValue) {
        // Remembered, so it is made only once. The range 1900..2100 is 201 years, which gives 2412
        // month pages. The first page shown is today's (year − 1900) × 12 + month − 1, where page
        // 0 is the first month of 1900.
        val pager = composer.remember { LocalDate.now().let { DateStepperState(YEARS.count() * 12, (it.year - YEARS.first) * 12 + it.monthValue - 1) } }
        val page = pager.currentPage()
        // Reverses that count: page 25 shows year 1902 and month 2, printed as 1902-02.
        AppUi.text(composer, "%d-%02d".format(YEARS.first + page / 12, page % 12 + 1))
        AppUi.layout(composer, "row") {
            // Each tap steps the pager in a new coroutine of scope, so the tap handler returns
            // without waiting for the step.
            AppUi.button(composer, "上个月") { newCoroutine(scope, null, DateStepper(pager, null, 1), 1) }
            AppUi.button(composer, "下个月") { newCoroutine(scope, null, DateStepper(pager, null, 0), 1) }
            AppUi.button(composer, ActionDispatcher(24)) {
                val onDateSelected = object : SuspendFunctionOne<Any?, Any?> {
                    override fun invoke(millis: Any?): Any? {
                        // floorDiv rounds toward negative days, so −1 ms gives day −1, the day
                        // before the epoch, where / would give day 0.
                        date.value = LocalDate.ofEpochDay(Math.floorDiv(millis as Long, 86_400_000L)).toString()
                        picking.value = false
                        return UnitValue.INSTANCE
                    }
                }
                scope.launch { ScopedLaunch(pager, onDateSelected, DateCalculator(), IntInterval(YEARS.first, YEARS.last), 2).runScoped(0) }
            }
        }
    }

    private companion object {
        val YEARS = 1900..2100
    }
}
