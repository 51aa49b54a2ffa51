/*
 * Drives the date picker's coroutine pieces one at a time under runTest, through newCoroutine or
 * runScoped, with plain objects standing in for callbacks. DateStepper moves or jumps the pages of
 * a DateStepperState. The ScopedLaunch variants report a month page's first day, replace a running
 * child job, hold or clear a section's pending request, and turn interaction events into an
 * IndicationNode's flags. TextFormatter picks between a pattern message, a range message and
 * nothing.
 */
package unnamed

import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Locale
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PickerDateTest {
    @Test
    fun stepperMovesOnePageIgnoresOutOfRangeAndRequestsPage() = runTest {
        val pager = DateStepperState(24, 22)
        // A step of one from page 22 lands on 23 and moves the scroll position with it.
        newCoroutine(this, null, DateStepper(pager, null, 0), 1).join()
        assertEquals(23, pager.currentPage())
        assertEquals(23f, pager.scrollPosition.value)
        // Page 24 lies outside 0 until 24: the move is dropped without a failure.
        newCoroutine(this, null, DateStepper(pager, null, 0), 1).join()
        assertEquals(23, pager.currentPage())
        // With 1 as the last argument the step goes back one page, to 22.
        newCoroutine(this, null, DateStepper(pager, null, 1), 1).join()
        assertEquals(22, pager.currentPage())
        newCoroutine(this, null, DateStepper(pager, 5, null), 1).join()
        assertEquals(5, pager.currentPage())
        // A requested page past the end is held at the last page, 23, whereas an out-of-range step
        // is dropped.
        newCoroutine(this, null, DateStepper(pager, 30, null), 1).join()
        assertEquals(23, pager.currentPage())
        assertEquals(23f, pager.scrollPosition.value)
    }

    @Test
    fun monthPageGivesFirstDayMillisToCallback() = runTest {
        val pager = DateStepperState(120, 14)
        var given: Any? = null
        val onDateSelected = object : SuspendFunctionOne<Any?, Any?> {
            override fun invoke(p1: Any?): Any? = UnitValue.INSTANCE.also { given = p1 }
        }
        // Page 14, counted in months from January 2024 (the interval's first year), is March 2025.
        // The callback gets that day's start as UTC epoch millis.
        ScopedLaunch(pager, onDateSelected, DateCalculator(), IntInterval(2024, 2033), 2).runScoped(0)
        assertEquals(LocalDate.of(2025, 3, 1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(), given)
    }

    @Test
    fun newValueCancelsAndJoinsPreviousChildFirst() = runTest {
        val seen = mutableListOf<Any?>()
        val previous = launch { awaitCancellation() }
        val holder = ValueHolder().apply { value = previous }
        val collector = object : ScopedAction {
            override suspend fun runScoped(value: Any?): Any = Unit
        }
        val flow = ScopedFlow { c, v -> seen.add(previous.isCompleted); seen.add(c === collector); seen.add(v) }
        // The previous child is cancelled and joined before the new one starts, so the flow sees
        // it completed; the holder then keeps the new job.
        ScopedLaunch(holder, this, flow, collector, 0).runScoped("b")
        assertTrue(previous.isCancelled && previous.isCompleted)
        assertNotSame(previous, holder.value)
        testScheduler.advanceUntilIdle()
        assertEquals(listOf<Any?>(true, true, "b"), seen)
    }

    @Test
    fun sectionRendersWhileLoadingAndClosesOtherwise() = runTest {
        val section = SectionState().apply { loading = true }
        val holder = PendingRequestHolder(object : ListenerTarget {})
        val source = SourceState().apply { current.value = "text"; controller = "offsets" }
        val config = SectionConfig()
        val launch = ScopedLaunch(section, holder, source, config, 1)
        launch.runScoped(true)
        // The request bundles the source's current text, the config and the source's controller.
        assertEquals(Triple("text", config, "offsets"), holder.pendingRequest.get())
        launch.runScoped(false)
        assertNull(holder.pendingRequest.get())
        assertNull(section.request)
        // Asked to render while the section no longer loads: it stays closed.
        section.loading = false
        launch.runScoped(true)
        assertNull(holder.pendingRequest.get())
    }

    @Test
    fun interactionCountsUpdateNodeAndInvalidateOnlyOnChange() = runTest {
        val node = IndicationNode()
        val launch = ScopedLaunch(Counter(), Counter(), Counter(), node, 3)
        // Press and hover each change a flag, so each causes one invalidation.
        launch.runScoped(PressStarted())
        launch.runScoped(HoverEntered())
        assertTrue(node.isPressed && node.isHovered && !node.isFocused)
        assertEquals(2, node.invalidations)
        // A second press keeps the node pressed after one release: no change, no invalidation.
        launch.runScoped(PressStarted())
        launch.runScoped(PressReleased())
        assertEquals(2, node.invalidations)
        // Ending the last press, gaining focus and ending the hover each flip a flag, adding three
        // invalidations for five in all.
        launch.runScoped(PressCancelled())
        launch.runScoped(FocusGained())
        launch.runScoped(HoverExited())
        assertTrue(!node.isPressed && !node.isHovered && node.isFocused)
        assertEquals(5, node.invalidations)
        launch.runScoped(FocusLost())
        assertFalse(node.isFocused)
    }

    @Test
    fun formatterGivesPatternFallbackOrNothing() {
        val formatter = TextFormatter(IntInterval(1900, 2100), null, InputFormat("yyyy/MM/dd"), null, "Use %s", "Years %s to %s", "")
        // Without a date, the first message is filled with the input pattern in upper case.
        assertEquals("Use YYYY/MM/DD", formatter.format(null, Locale.US))
        val thai = Locale.forLanguageTag("th-TH-u-nu-thai")
        // A date before 1900 gives the range message, with both bounds written in the locale's own
        // digits.
        assertEquals("Years ๑๙๐๐ to ๒๑๐๐", formatter.format(DateCalculator().fromLocalDate(LocalDate.of(1899, 12, 31)), thai))
        // A date inside the range gives the empty message.
        assertEquals("", formatter.format(DateCalculator().fromLocalDate(LocalDate.of(2100, 1, 1)), thai))
    }
}
