package unnamed

import android.view.View
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PointerRecomposerTest {
    private val template = RecordingChannel()

    private fun running(): w21 = x61.z.value as w21

    private val forever = w61 { _, _, waiting -> awaitWork(waiting) { awaitCancellation() } }

    @Test
    fun textInputRequestIsHeldWhileTheSessionRuns() = runTest {
        val prepared = mutableListOf<ym0>()
        val adapter = d8()
        val job = newCoroutine(this, null, RecomposerCoroutine(r8(View(RuntimeEnvironment.getApplication())), v80 { prepared.add(it) }, adapter, TextInputNode(), null, 0), 1)
        runCurrent()
        assertSame(prepared.single(), adapter.c)
        job.cancel()
        runCurrent()
        assertNull(adapter.c)
    }

    @Test
    fun runnerRegistersItsInfoAndReleasesAllOnExit() = runTest {
        val recomposer = x61()
        val composition = ep()
        val scope = p61(composition)
        composition.j.g.add(scope)
        recomposer.known.add(composition)
        val job = newCoroutine(this, null, RecomposerCoroutine(recomposer, forever, ga(), template, 3), 1)
        runCurrent()
        assertSame(job, recomposer.d)
        assertEquals(listOf(scope), composition.invalid)
        assertEquals(1, ih1.h.size)
        ih1.e(setOf("changed"))
        assertEquals(listOf<Any?>(setOf("changed")), recomposer.changes)
        assertTrue(running().g.containsKey(recomposer.y))

        // A second runner is refused; the first keeps running.
        val second = runCatching { RecomposerCoroutine(recomposer, forever, ga(), template, 3).g(this, template) }
        assertEquals("Recomposer already running", second.exceptionOrNull()!!.message)
        assertSame(job, recomposer.d)

        job.cancel()
        runCurrent()
        assertNull(recomposer.d)
        assertTrue(ih1.h.isEmpty())
        assertTrue(running().isEmpty())
    }

    @Test
    fun runnerRefusesClosedOrShutDownRecomposers() = runTest {
        val closed = x61().also { it.e = IllegalArgumentException("closed") }
        val shutDown = x61().also { it.u.value = t61.ShuttingDown }
        for (recomposer in listOf(closed, shutDown)) {
            val error = runCatching { RecomposerCoroutine(recomposer, forever, ga(), template, 3).g(this, template) }.exceptionOrNull()
            assertTrue(error is IllegalArgumentException || error!!.message == "Recomposer shut down")
            assertNull(recomposer.d)
        }
    }

    @Test
    fun runningSetKeepsItsLinksAsRunnersComeAndGo() = runTest {
        val a = x61()
        val b = x61()
        val jobA = newCoroutine(this, null, RecomposerCoroutine(a, forever, ga(), template, 3), 1)
        val jobB = newCoroutine(this, null, RecomposerCoroutine(b, forever, ga(), template, 3), 1)
        runCurrent()
        var set = running()
        assertSame(a.y, set.e)
        assertSame(b.y, set.f)
        assertSame(b.y, (set.g[a.y] as fo0).b)
        assertSame(a.y, (set.g[b.y] as fo0).a)
        jobA.cancel()
        runCurrent()
        set = running()
        assertSame(b.y, set.e)
        assertSame(t3.P, (set.g[b.y] as fo0).a)
        jobB.cancel()
    }

    @Test
    fun flowEmitsFirstValueThenOnlyChangesAndCleansUp() = runTest {
        val source = MutableValue("a")
        val state = xm0(rm1(14f, 1f, 1f))
        val job = newCoroutine(this, null, RecomposerCoroutine(state, source, xo1(), ko1(), zc0(), template, 1), 1)
        runCurrent()
        assertEquals("a", state.b)
        val emitted = mutableListOf<Any?>()
        val collector = object : l50 {
            override fun m(value: Any?, waiting: EventChannel): Any? = emitted.add(value).let { UnitValue.INSTANCE }
        }
        val collecting = newCoroutine(this, null, BinaryFunction<Any?, Any?, Any?> { _, waiting -> ke1.q(q2(source, 10)).b(collector, waiting as EventChannel) }, 1)
        runCurrent()
        source.value = "b"
        ih1.e(setOf(source))
        runCurrent()
        ih1.e(setOf(source))
        runCurrent()
        assertEquals(listOf<Any?>("a", "b"), emitted)
        assertEquals("b", state.b)
        collecting.cancel()
        job.cancel()
        runCurrent()
        assertNull(state.b)
        assertTrue(ih1.h.isEmpty())
    }

    @Test
    fun cursorRectIsItsCharactersBoxThePreviousOnesOrALinesHeight() = runTest {
        val content = ParagraphContent("hello", TextStyleSpec(TextUnits.UNSPECIFIED), EmptyItems.INSTANCE, EmptyItems.INSTANCE, null, DensityInfo(1f, 1f), false)
        val layout = LayoutResult(ParagraphSet(content, 1, 1, LayoutConstraints.create(0, 0, 0, 0, 15)))
        val rects = mutableListOf<Bounds>()
        val sink = qh { rect, _ -> rects.add(rect).let { UnitValue.INSTANCE } }
        for ((text, offset) in listOf("hello" to 2, "hello" to 5, "" to 0)) {
            val result = gp1(fp1(fp1.Input(fp1.Text(text)), layout))
            val done = RecordingChannel(coroutineContext)
            RecomposerCoroutine(sink, so1(RangePacking.pack(offset, offset)), xm0(rm1(14f, 2f, 1f)), result, OffsetMapper { it }, template, 2).g(this, done)
        }
        // A character's box starts at its caret and is as wide as the character; at the end, the last character's.
        val (inside, end, empty) = rects
        val width = { c: String -> content.paint.measureText(c) }
        assertEquals(listOf(layout.getCursorRect(2).left, width("l")), listOf(inside.left, inside.right - inside.left))
        assertEquals(listOf(layout.getCursorRect(4).left, width("o")), listOf(end.left, end.right - end.left))
        assertEquals(Bounds(0f, 0f, 1f, 28f), empty)
    }

    @Test
    fun dragFeedsTrackersAndAppliesDeltasUntilDone() = runTest {
        val events: Channel<Any?> = Channel(Channel.UNLIMITED)
        val trackers = oe0(null).also { it.f = gw1(); it.g = gw1() }
        val axis = zc1(false, false)
        val latest = MutableRef<Any?>().also { it.value = ws1(axis.h(2f), 1L, false) }
        val scrolled = mutableListOf<Float>()
        val done = RecordingChannel(coroutineContext)
        RecomposerCoroutine(ys1(axis, trackers, events), axis, latest, template, 6).g(xc1 { _, delta -> scrolled.add(delta).let { delta } }, done)
        assertEquals(listOf(2f), scrolled)
        events.send(ws1(axis.h(3f), 2L, false))
        events.send(ws1(axis.h(4f), 3L, true))
        runCurrent()
        assertEquals(listOf(2f, 7f), scrolled)
        assertEquals(listOf(2L to 3f, 3L to 4f), (trackers.f as gw1).samples)
        assertSame(UnitValue.INSTANCE, done.sent.single())
        // Reversed, a drag of 3 scrolls -3.
        val reversed = zc1(false, true)
        val finished = MutableRef<Any?>().also { it.value = ws1(reversed.h(3f), 1L, true) }
        RecomposerCoroutine(ys1(reversed, trackers, events), reversed, finished, template, 6).g(xc1 { _, delta -> scrolled.add(delta).let { delta } }, done)
        assertEquals(-3f, scrolled.last())
    }

    @Test
    fun actionCoroutineRunsTheActionOrCollectsThroughModeZero() = runTest {
        val seen = mutableListOf<Any?>()
        val block = object : l50 {
            override fun m(value: Any?, waiting: EventChannel): Any? = seen.add(value).let { UnitValue.INSTANCE }
        }
        val flow = object : k50 {
            override fun b(collector: l50, waiting: EventChannel): Any? {
                collector.m(1, waiting)
                return collector.m(2, waiting)
            }
        }
        val target = ek({ b, input, _ -> b.m(input, RecordingChannel()) }, flow)
        val done = RecordingChannel(coroutineContext)
        assertSame(UnitValue.INSTANCE, ActionCoroutine(target, block, "input", done).g(this, done))
        assertSame(UnitValue.INSTANCE, ActionCoroutine(target, block, done).g(this, done))
        assertEquals(listOf<Any?>("input", 1, 2), seen)
    }

    @Test
    fun sessionNeedsAnAttachedNodeAndStartsOnlyWithoutAnActiveOne() = runTest {
        val node = LayoutNode()
        node.localMap = object : LocalMap {
            override fun get(key: CompositionLocalKey): Any? = key.default
        }
        val scopes = mutableListOf<Any?>()
        val block = BinaryFunction<Any?, Any?, Any?> { scope, _ -> scopes.add(scope).let { UnitValue.INSTANCE } }
        assertEquals("establishTextInputSession called from an unattached node", runCatching { node.establishSession(block) }.exceptionOrNull()!!.message)
        val view = View(RuntimeEnvironment.getApplication())
        node.owner = InputOwner { view }
        node.establishSession(block)
        assertSame(view, (scopes.single() as r8).e)
        node.localMap = object : LocalMap {
            override fun get(key: CompositionLocalKey): Any = "active"
        }
        node.establishSession(block)
        assertEquals(1, scopes.size)
    }
}
