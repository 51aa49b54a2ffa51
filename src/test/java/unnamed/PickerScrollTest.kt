/*
 * Tests scroll helpers against a ScrollContext whose scroll scope takes at most a fixed limit per
 * call and records each amount in scrolled. The fling test puts a FlingParent before and after the
 * fling and checks what each stage takes. The other tests run animateScrollCoroutine rounds and
 * the per-frame step lambda in virtual time, checking the amounts and the time used.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

class PickerScrollTest {
    private val scrolled = mutableListOf<Float>()

    /** A vertical scroll that takes at most limit pixels a step. */
    private fun context(limit: Float) = ScrollContext { it }.apply {
        scrollScope = ScrollScope { px -> minOf(px, limit).also { scrolled.add(it) } }
    }

    @Test
    fun flingStagesEachWorkOnWhatIsLeft() = runTest {
        val taken = mutableListOf<Float>()
        val owner = context(0f)
        owner.ticker = object : FlingParent {
            // delayFor takes 100 of whatever it is offered, and advance takes half of what
            // remains.
            override suspend fun delayFor(available: DurationNanos) = DurationNanos(100f).also { taken.add(available.value) }

            override suspend fun advance(consumed: DurationNanos, available: DurationNanos) =
                DurationNanos(available.value / 2).also { taken.addAll(listOf(consumed.value, available.value)) }
        }
        // 100 goes before the fling, the edge leaves all 900, and the parent takes half of it after.
        assertEquals(550f, delayCoroutine(DurationNanos(1000f), owner).value)
        // The returned 550 is everything taken: 100 before, 0 by the fling and 450 after.
        assertEquals(listOf(1000f, 0f, 900f), taken)
    }

    @Test
    fun smallRemainderScrollsAtOnceAndLaterRequestStartsNewRound() = runTest {
        val requests = Channel<ScrollState>(Channel.UNLIMITED)
        val owner = context(1000f)
        val position = FloatRef().apply { value = 5f }
        // The 5 pending at the start is below the step of 10, so it scrolls in one call; the 3
        // sent later on the channel starts another round.
        launch {
            testScheduler.advanceTimeBy(20)
            requests.send(ScrollState(3f, false))
        }
        ScrollDispatchScope(owner).animateScrollCoroutine(position, MutableRef<AnimationValue>().apply { value = AnimationValue(0f, 0f) },
            MutableRef<ScrollState>().apply { value = ScrollState(5f, false) }, 10f, ScrollController(requests), 10f, owner)
        assertEquals(listOf(5f, 3f), scrolled)
        assertEquals(70L, testScheduler.currentTime)
    }

    @Test
    fun largeRemainderStepsThenAnimatesWithinSlot() = runTest {
        val owner = context(1000f)
        val animated = MutableRef<AnimationValue>().apply { value = AnimationValue(0f, 0f) }
        ScrollDispatchScope(owner).animateScrollCoroutine(FloatRef().apply { value = 300f }, animated,
            MutableRef<ScrollState>().apply { value = ScrollState(300f, false) }, 10f, ScrollController(Channel()), 10f, owner)
        // The first step is capped at 10, and the remaining 290 is then animated until the total
        // scrolled is 300.
        assertEquals(10f, scrolled.first())
        assertEquals(300f, scrolled.sum(), 1e-3f)
        assertEquals(300f, animated.value.valueState.value)
        // 29 ms of animation (two frames) and the 21 ms left of the slot.
        assertEquals(53L, testScheduler.currentTime)
    }

    @Test
    fun scrollPositionAdvancesOnlyByWhatWasConsumed() {
        val owner = context(12f)
        val element = FloatRef().apply { element = 10f }
        val step = SwitchLambdaFunction(element, owner, ScrollDispatchScope(owner), 8)
        // From 10, a target of 25 asks for 15 but the limit allows 12, so the position reaches 22.
        // A target of 30 then asks for 8 and gets all of it.
        step.invoke(25f, 0f)
        assertEquals(22f, element.element)
        step.invoke(30f, 0f)
        assertEquals(30f, element.element)
        assertEquals(listOf(12f, 8f), scrolled)
    }
}
