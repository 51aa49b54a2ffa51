/*
 * Exercises the time picker's dial and its composed parts. ClockDialState turns a touch angle into
 * an hour or a minute and an animator target. PlatformAnimator hands over between animations, and
 * ValueSmoother and ValueAnimations pick specs for interactions. The composable lambdas are
 * composed through ComposerImpl and checked as LayoutNode trees. These include the number row, the
 * hour and minute fields and the list items. The element helper reads modifier values by name, and
 * repeated compose calls show which handlers are remembered when the inputs change.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class PickerDialTest {
    /**
     * Returns the value of the first modifier element with that name, or null when the node has
     * none.
     */
    private fun LayoutNode.element(name: String): Any? = modifier.elements().firstOrNull { it.name == name }?.value

    @Test
    fun dialSnapsHourThenMinuteAndTurnsHandQuarterAhead() = runTest {
        // TimeDialAngleAnimation adds a quarter turn, π/2, to the touch angle, snaps the result to
        // the nearest step and drives the animator to the unsnapped sum.
        val state = ClockDialState(ClockTimeState(15, 0, false))
        // Three o'clock in the afternoon.
        state.TimeDialAngleAnimation(0f, false, this)
        assertEquals(15, state.height)
        // 0 + π/2 is three hour steps of π/6, so the hour is 3, and 15 with the afternoon kept.
        assertEquals(1.5707964f, state.hourAngle, 1e-6f)
        assertEquals(1.5707964f, state.animator.value as Float, 1e-6f)
        state.position = 1
        // With position 1 the minute is set: -0.5 + π/2 is about 1.0708, which is 10.2 minute
        // steps of 2π/60, so it rounds to 10 with a snapped angle of π/3.
        state.TimeDialAngleAnimation(-0.5f, false, this)
        assertEquals(10, state.count)
        assertEquals(1.0471976f, state.minuteAngle, 1e-6f)
        // The animator follows the unsnapped 1.0708, not the minute's π/3.
        assertEquals(1.0707964f, state.animator.value as Float, 1e-6f)
        // DialHandAnimation moves the animator straight to the given angle.
        state.DialHandAnimation(2f, this)
        assertEquals(2f, state.animator.value)
    }

    @Test
    fun negativeTargetWrapsAndSelectionModeTurnsShortWay() = runTest {
        val state = ClockDialState(ClockTimeState(0, 0, false))
        // -2.0708 + π/2 is -0.5, which wraps by 2π to 5.7832. That is 11.04 hour steps, so the
        // hour is 11, and the animator keeps the wrapped value.
        state.TimeDialAngleAnimation(-2.0707964f, false, this)
        // 11 o'clock, in atan2's negative range; 10 o'clock and 9 from above likewise.
        assertEquals(11, state.height)
        for ((angle, hour) in listOf(-2.618f to 10, -3.09f to 9)) assertEquals(hour, ClockDialState(ClockTimeState(0, 0, false)).apply { TimeDialAngleAnimation(angle, false, this@runTest) }.height)
        val minutes = ClockDialState(ClockTimeState(0, 0, false)).apply { position = 1 }
        // -2.0 + π/2 wraps to 5.854, which is 55.9 minute steps and so 56. -3.0 wraps to 4.854,
        // which is 46.4 steps and so 46.
        for ((angle, minute) in listOf(-2.0f to 56, -3.0f to 46)) assertEquals(minute, minutes.apply { TimeDialAngleAnimation(angle, false, this@runTest) }.count)
        assertEquals(5.7831855f, state.animator.value as Float, 1e-5f)
        val selecting = ClockDialState(ClockTimeState(0, 0, false))
        // 2.5 + π/2 is 4.07, which is 7.77 hour steps and rounds to 8.
        selecting.TimeDialAngleAnimation(2.5f, true, this)
        assertEquals(8, selecting.height)
        // 4.07 ahead is 2.21 back from 0: the hand goes back.
        assertEquals(-2.2123890f, selecting.animator.value as Float, 1e-5f)
    }

    @Test
    fun animationTakenOverEndsItsCallerWithCancellation() = runTest {
        // A 200 ms tween; the second animateTo starts 50 ms into the first.
        val animator = PlatformAnimator(0f, tween(200, Easings.DEFAULT), null, 0)
        val first = async { runCatching { animator.animateTo(1f, this@runTest) }.exceptionOrNull() }
        testScheduler.advanceTimeBy(50)
        animator.animateTo(2f, this)
        // The first caller ends with CancellationException while the animator reaches the second
        // target.
        assertTrue(first.await() is CancellationException)
        assertEquals(2f, animator.value)
    }

    @Test
    fun indicatorRowComposesNumbersFocusHandlersAndInnerCircle() {
        val state = ClockDialState(ClockTimeState(13, 0, true))
        val first = FocusRequesterRef()
        val last = FocusRequesterRef()
        val padding = FocusRequesterRef()
        val items = IntValueList(12, 1, 15)
        fun row(reverse: Boolean, spacing: FocusRequesterRef, indicator: Boolean) =
            IndicatorRowContent(items, indicator, state, reverse, first, last, false, DialStyle(1L, 2L), false, spacing, padding)
        val composer = ComposerImpl()
        composer.compose(row(false, FocusRequesterRef(), true))
        val nodes = composer.root.children
        // Not reversed, the values 12, 1 and 15 are shown as 0, 1 and 3.
        assertEquals(listOf("0", "1", "3"), nodes.take(3).map { it.text })
        // Only the first and last numbers carry focus requesters, the given first and last; the
        // middle one has none.
        assertSame(first, nodes[0].element("focusRequester"))
        assertEquals(null, nodes[1].element("focusRequester"))
        assertSame(last, nodes[2].element("focusRequester"))
        val circle = nodes[3]
        // With the indicator flag set, a fourth node follows: a circle of size 256 tagged
        // InnerCircle that holds 12, 13 and 14.
        assertEquals(256f, circle.element("size"))
        assertEquals(ClockLayoutId.InnerCircle, circle.element("layoutId"))
        assertEquals(listOf("12", "13", "14"), circle.children.take(3).map { it.text })
        val handler = nodes[1].element("onKeyEvent")
        // Spacing alone keeps the handler; reverse rebuilds it and shows the values as they are.
        composer.compose(row(false, FocusRequesterRef(), false))
        assertSame(handler, composer.root.children[1].element("onKeyEvent"))
        // Without the indicator flag, only the three numbers remain.
        assertEquals(3, composer.root.children.size)
        composer.compose(row(true, FocusRequesterRef(), false))
        assertNotSame(handler, composer.root.children[1].element("onKeyEvent"))
        assertEquals(listOf("12", "1", "15"), composer.root.children.map { it.text })
        // A click on a number selects it as the hour.
        composer.root.children[1].onClick.invoke()
        assertEquals(1, state.height)
    }

    @Test
    fun timeFieldsComposeAroundSeparatorWithTheirHandlers() {
        val state = ClockDialState(ClockTimeState(21, 5, false))
        var changes = 0
        val onChange = object : NoArgFunction {
            override fun invoke(): Any? = UnitValue.INSTANCE.also { changes++ }
        }
        val fields = SwitchLambdaFunction(0f, state, SizeState(1L, 2L), onChange)
        val composer = ComposerImpl()
        composer.compose(fields)
        val (hour, separator, minute) = composer.root.children[0].children
        // 21:05 shows 09 in the hour field, so the hour appears in 12-hour form with two digits.
        assertEquals(listOf("09", ":", "05"), listOf(hour.text, separator.text, minute.text))
        // Each field is 96 by 80 and the separator is 24 by 80.
        assertTrue((hour.element("size") as FloatArray).contentEquals(floatArrayOf(96f, 80f)))
        assertTrue((separator.element("size") as FloatArray).contentEquals(floatArrayOf(24f, 80f)))
        assertSame(state.firstFocusTarget, hour.element("focusRequester"))
        assertSame(state.secondFocusTarget, minute.element("focusRequester"))
        val pointer = minute.element("pointerInput") as DialKeyHandler
        // The hour and minute key handlers and the minute's pointer handler are all
        // DialKeyHandlers, told apart by kinds 0, 1 and 2.
        assertEquals(listOf(0, 1, 2), listOf(hour.element("onKeyEvent"), minute.element("onKeyEvent"), pointer).map { (it as DialKeyHandler).kind })
        minute.onValueChange.invoke("30")
        // 75 is not a minute, so only 30 is taken and onChange runs once.
        minute.onValueChange.invoke("75")
        assertEquals(30, state.count)
        assertEquals(1, changes)
        // A 12-hour clock takes 1 to 12 and keeps the afternoon.
        hour.onValueChange.invoke("11")
        // 11 becomes 23 because the afternoon is kept, and 15 is refused, leaving 23.
        hour.onValueChange.invoke("15")
        assertEquals(23, state.height)
        composer.compose(fields)
        // The pointer handler survives a recomposition with unchanged inputs.
        assertSame(pointer, composer.root.children[0].children[2].element("pointerInput"))
        // A press on the minute field selects it and focuses it.
        pointer.invoke(null)
        assertEquals(1, state.position)
        assertEquals(true, state.secondFocusTarget.focused.value)
    }

    @Test
    fun smootherAnimatesOnlyToNewRateAndKeepsPreviousOnFailure() = runTest {
        val smoother = ValueSmoother(2f, 8f, 4f, 6f)
        val press = PressStarted()
        smoother.setTarget(press)
        // A press targets 8, the second constructor value.
        assertEquals(8f, (smoother.smoothed.value as DpValue).value)
        // The press comes in over the default spec's 120 ms, in 16 ms frames.
        assertEquals(128L, testScheduler.currentTime)
        val reached = smoother.smoothed.value
        // A second press finds its value already reached and keeps the same object without
        // animating.
        smoother.setTarget(PressStarted())
        assertSame(reached, smoother.smoothed.value)
        val focus = FocusGained()
        val job = launch { smoother.setTarget(focus) }
        testScheduler.advanceTimeBy(40)
        job.cancel()
        testScheduler.advanceUntilIdle()
        // The focus target is recorded as previous even though its animation was cancelled at 40
        // ms.
        assertSame(focus, smoother.previous)
        smoother.rateFocus = 7f
        val before = testScheduler.currentTime
        // After the focus rate changes, update snaps to 7 without any virtual time passing.
        smoother.update()
        assertEquals(7f, (smoother.smoothed.value as DpValue).value)
        assertEquals(before, testScheduler.currentTime)
    }

    @Test
    fun specFollowsTweenInteractionThenSpringOrSnaps() = runTest {
        val specs = mutableListOf<Any?>()
        val animator = object : DialAnimator {
            override fun snapTo(waiting: EventChannel, value: Any?): Any? = UnitValue.INSTANCE.also { specs.add("snap") }
            override fun animateTo(waiting: EventChannel, target: Any?, spec: TweenSpec?): Any? = UnitValue.INSTANCE.also { specs.add(spec) }
        }
        val other = object : Interaction {}
        // The first interaction of each pair decides. A press gives the default spring, a hover
        // the slow one, and focus or drag the fast one. An unknown or missing first interaction
        // snaps, whatever the second is.
        for ((spring, tween) in listOf(
            PressStarted() to HoverEntered(), HoverEntered() to null, FocusLost() to null,
            object : DragInteraction {} to null, null to other, other to null, null to null,
        )) ValueAnimations.animateWithSpec(animator, 1f, spring, tween)
        assertEquals(listOf(MotionSpecs.DEFAULT_SPRING, MotionSpecs.SLOW_SPRING, MotionSpecs.FAST_SPRING, MotionSpecs.FAST_SPRING, "snap", "snap", "snap"), specs)
    }

    @Test
    fun listLambdasBuildColumnOfBoxesAndKeepClickHandlerPerItem() {
        val composer = ComposerImpl()
        val text = { label: String -> BinaryFunction<Any?, Any?, Any?> { c, _ -> UnitValue.INSTANCE.also { TextRenderer.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c as UiComposer, 0, 0, 0) } } }
        val box = ComposableLambda(1) { _: Any?, c: Any?, f: Any? -> text("box").invoke(c, f) }
        composer.compose(SwitchLambdaFunction(box, text("inner"), ComposableLambda(2, text("trailing")), 4))
        // The first child holds two parts: a box with weight 1 around the box content, and a
        // trailing part with the inner and trailing texts.
        val (weighted, trailing) = composer.root.children[0].children
        assertEquals(1f, weighted.element("weight"))
        assertEquals("box", weighted.children.single().text)
        assertEquals(listOf("inner", "trailing"), trailing.children.single().children.map { it.text })
        val item = ToggleItem("Milk", false)
        val changed = mutableListOf<Any?>()
        val onChange = object : SuspendFunctionOne<Any?, Any?> {
            override fun invoke(p1: Any?): Any? = UnitValue.INSTANCE.also { changed.add(p1) }
        }
        val clicks = ComposerImpl()
        clicks.compose(SwitchLambdaFunction(item, onChange, MutableValue(null), 6))
        val handler = clicks.root.children[0].onClick
        val state = MutableValue(null)
        // A new MutableValue alone keeps the remembered click handler, while a different item
        // builds a new one.
        clicks.compose(SwitchLambdaFunction(item, onChange, state, 6))
        assertSame(handler, clicks.root.children[0].onClick)
        // A click passes the item to onChange and checks it.
        handler.invoke()
        assertEquals(listOf<Any?>(item), changed)
        assertTrue(item.isChecked())
        clicks.compose(SwitchLambdaFunction(ToggleItem("Eggs", false), onChange, state, 6))
        assertNotSame(handler, clicks.root.children[0].onClick)
    }
}
