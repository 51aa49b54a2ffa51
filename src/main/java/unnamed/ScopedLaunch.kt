/*
 * Dispatches one scoped action by mode over four untyped fields, which each mode casts to the
 * types it needs. Mode 0 replaces the running child coroutine for each new value. Mode 1 renders
 * or closes a section depending on a loading flag. Mode 2 turns the pager's month page into the
 * first day of that month and passes its millis on. Every other mode counts press, hover and focus
 * interactions and updates an indication node.
 */
package unnamed

import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class ScopedLaunch(
    @JvmField val holder: Any?,
    @JvmField val scope: Any?,
    @JvmField val job: Any?,
    @JvmField val block: Any?,
    @JvmField val mode: Int,
) : ScopedAction {

    /**
     * Every mode completes with Unit.
     */
    override suspend fun runScoped(value: Any?): Any =
        runBlocking(value)

    private suspend fun runBlocking(arg: Any?): Unit {
        when (mode) {
            0 -> runLaunchBlock(arg)
            1 -> runRenderBlock(arg)
            2 -> runLaunchFetch(arg)
            else -> runScopedNode(arg)
        }
    }

    // Cancels and awaits the previous child before launching one for the new value.
    private suspend fun runLaunchBlock(arg: Any?) {
        val holder = this.holder as ValueHolder
        (holder.value as Job?)?.let { previous ->
            previous.cancel(PlatformCancelException("Child of the scoped flow was cancelled", 0))
            // Cancel and then join, so the old child has fully finished before its replacement
            // starts. On the first value, holder.value is null and nothing is cancelled.
            previous.join()
        }
        // holder.value always holds the newest child, which is the one cancelled on the next call.
        holder.value = newCoroutine(
            scope as CoroutineScope,
            null,
            ScopedEmitBlock(job as ScopedFlow, block as ScopedAction, arg, null),
            1,
        )
    }

    private fun runRenderBlock(arg: Any?) {
        val isLoading = arg as Boolean
        val sourceState = job as SourceState
        val section = holder as SectionState
        // Rendering happens only when the new value is true and the section reports loading. For
        // example, a false value closes even a section that is loading.
        if (isLoading && section.isLoading()) {
            renderSectionWith(
                scope as PendingRequestHolder,
                section,
                sourceState.currentState(),
                block as SectionConfig,
                sourceState.controller,
            )
        } else {
            closeSection(section)
        }
    }

    // Pages count months; converts the current page to the first day of that month.
    private fun runLaunchFetch(arg: Any?) {
        (arg as Number).toInt()
        val pager = holder as DateStepperState
        // For example, page 27 gives yearOffset 27 / 12 = 2 and month 27 % 12 + 1 = 4, so the date
        // is day 1 of month 4 in year first + 2.
        val yearOffset = pager.currentPage() / 12
        val month = pager.currentPage() % 12 + 1
        val onDateSelected = scope as SuspendFunctionOne<Any?, Any?>
        val calculator = job as DateCalculator
        val year = (block as YearRange).first + yearOffset
        val millis = calculator.fromLocalDate(LocalDate.of(year, month, 1)).timeMillis
        onDateSelected.invoke(millis)
    }

    private fun runScopedNode(arg: Any?) {
        val interaction = arg as Interaction
        val focusCount = job as Counter
        val hoverCount = scope as Counter
        val pressCount = holder as Counter

        // The counters are independent, and a release or cancel undoes one press. Overlapping
        // presses keep pressed true until each has ended. Interaction types not listed leave every
        // counter unchanged.
        when (interaction) {
            is PressStarted -> pressCount.value++
            is PressReleased -> pressCount.value--
            is PressCancelled -> pressCount.value--
            is HoverEntered -> hoverCount.value++
            is HoverExited -> hoverCount.value--
            is FocusGained -> focusCount.value++
            is FocusLost -> focusCount.value--
        }

        // The checks use > 0, so a count driven below zero reads as false.
        val pressed = pressCount.value > 0
        val hovered = hoverCount.value > 0
        val focused = focusCount.value > 0
        val node = block as IndicationNode
        var changed = false
        if (node.isPressed != pressed) {
            node.isPressed = pressed
            changed = true
        }
        if (node.isHovered != hovered) {
            node.isHovered = hovered
            changed = true
        }
        if (node.isFocused != focused) {
            node.isFocused = focused
            changed = true
        }
        // The node is invalidated only when at least one flag actually flipped, so repeated events
        // with the same state cause no invalidation.
        if (changed) {
            NodeUtils.invalidate(node)
        }
    }
}
