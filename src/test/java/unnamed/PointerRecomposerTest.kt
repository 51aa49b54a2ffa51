/*
 * Runs the coroutines that tie composition to the platform, one at a time, through newCoroutine or
 * start. They cover text input sessions and requests, the recomposer runner and its running set,
 * snapshotFlow, cursor rects sent to a bring-into-view sink, drag sessions, action coroutines and
 * session setup on a LayoutNode. Each test reads the shared objects these coroutines write, then
 * cancels them and checks that every registration is undone. Apply observers are fed by hand
 * through ApplyObservers.notifyObservers.
 */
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
    /**
     * A RecordingChannel with no context, passed as the completion wherever its result is not
     * checked.
     */
    private val template = RecordingChannel()

    /**
     * Reads the recomposers' running set as a PersistentOrderedSet so its first, last and links
     * can be checked.
     */
    private fun running(): PersistentOrderedSet = Recomposer.running.get() as PersistentOrderedSet

    /**
     * A work loop that never finishes on its own, so a runner stays alive until its job is
     * cancelled.
     */
    private val forever = WorkLoop { _, _, waiting -> awaitWork(waiting) { awaitCancellation() } }

    @Test
    fun textInputRequestIsHeldWhileTheSessionRuns() = runTest {
        val prepared = mutableListOf<TextInputRequest>()
        val adapter = TextInputServiceAdapter()
        // The session prepares one TextInputRequest through the setup lambda and keeps it on the
        // adapter while it runs.
        val job = newCoroutine(this, null, RecomposerCoroutine(ViewTextInputSession(View(RuntimeEnvironment.getApplication())), TextInputRequestSetup { prepared.add(it) }, adapter, TextInputNode(), null, 0), 1)
        runCurrent()
        assertSame(prepared.single(), adapter.request)
        job.cancel()
        runCurrent()
        assertNull(adapter.request)
    }

    @Test
    fun runnerRegistersItsInfoAndReleasesAllOnExit() = runTest {
        val recomposer = Recomposer()
        val composition = Composition()
        val scope = RecomposeScope(composition)
        composition.slotTable.slots.add(scope)
        recomposer.known.add(composition)
        // Starting the runner records its job, marks the known composition's scopes invalid,
        // registers one apply observer and adds the recomposer's info to the running set.
        val job = newCoroutine(this, null, RecomposerCoroutine(recomposer, forever, FrameClock(), template, 3), 1)
        runCurrent()
        assertSame(job, recomposer.runnerJob)
        assertEquals(listOf(scope), composition.invalid)
        assertEquals(1, ApplyObservers.observers.size)
        // The registered observer passes each applied change set on to the recomposer's changes.
        ApplyObservers.notifyObservers(setOf("changed"))
        assertEquals(listOf<Any?>(setOf("changed")), recomposer.changes)
        assertTrue(running().links.containsKey(recomposer.info))

        // A second runner is refused; the first keeps running.
        val second = runCatching { RecomposerCoroutine(recomposer, forever, FrameClock(), template, 3).start(this, template) }
        assertEquals("Recomposer already running", second.exceptionOrNull()!!.message)
        assertSame(job, recomposer.runnerJob)

        // Cancelling the runner undoes every registration: runnerJob, the observer and the running
        // set entry.
        job.cancel()
        runCurrent()
        assertNull(recomposer.runnerJob)
        assertTrue(ApplyObservers.observers.isEmpty())
        assertTrue(running().isEmpty())
    }

    @Test
    fun runnerRefusesClosedOrShutDownRecomposers() = runTest {
        val closed = Recomposer().also { it.closeCause = IllegalArgumentException("closed") }
        val shutDown = Recomposer().also { it.state.value = RecomposerState.ShuttingDown }
        for (recomposer in listOf(closed, shutDown)) {
            // The closed recomposer fails with an IllegalArgumentException and the shut-down one
            // with the message Recomposer shut down; neither sets runnerJob.
            val error = runCatching { RecomposerCoroutine(recomposer, forever, FrameClock(), template, 3).start(this, template) }.exceptionOrNull()
            assertTrue(error is IllegalArgumentException || error!!.message == "Recomposer shut down")
            assertNull(recomposer.runnerJob)
        }
    }

    @Test
    fun runningSetKeepsItsLinksAsRunnersComeAndGo() = runTest {
        val a = Recomposer()
        val b = Recomposer()
        val jobA = newCoroutine(this, null, RecomposerCoroutine(a, forever, FrameClock(), template, 3), 1)
        val jobB = newCoroutine(this, null, RecomposerCoroutine(b, forever, FrameClock(), template, 3), 1)
        runCurrent()
        // Runners enter the set in start order, a first and b last, linked to each other.
        var set = running()
        assertSame(a.info, set.first)
        assertSame(b.info, set.last)
        assertSame(b.info, (set.links[a.info] as Links).next)
        assertSame(a.info, (set.links[b.info] as Links).previous)
        jobA.cancel()
        runCurrent()
        set = running()
        assertSame(b.info, set.first)
        // Removing a makes b the first entry, with END as its previous link.
        assertSame(LinkEnds.END, (set.links[b.info] as Links).previous)
        jobB.cancel()
    }

    @Test
    fun flowEmitsFirstValueThenOnlyChangesAndCleansUp() = runTest {
        val source = MutableValue("a")
        val state = TextFieldState(TextFieldLayout(14f, 1f, 1f))
        // This runner copies the source's value into the state while it runs and clears it to null
        // when cancelled.
        val job = newCoroutine(this, null, RecomposerCoroutine(state, source, xo1(), ko1(), zc0(), template, 1), 1)
        runCurrent()
        assertEquals("a", state.value)
        val emitted = mutableListOf<Any?>()
        val collector = object : FlowStepCollector {
            override fun emit(value: Any?, waiting: EventChannel): Any? = emitted.add(value).let { UnitValue.INSTANCE }
        }
        // snapshotFlow emits the current value when collection starts, then again only when a
        // notification arrives with a changed value.
        val collecting = newCoroutine(this, null, BinaryFunction<Any?, Any?, Any?> { _, waiting -> SnapshotFlows.snapshotFlow(StateValueReader(source, 10)).collect(collector, waiting as EventChannel) }, 1)
        runCurrent()
        source.value = "b"
        ApplyObservers.notifyObservers(setOf(source))
        runCurrent()
        // A second notification with the value unchanged emits nothing.
        ApplyObservers.notifyObservers(setOf(source))
        runCurrent()
        assertEquals(listOf<Any?>("a", "b"), emitted)
        assertEquals("b", state.value)
        collecting.cancel()
        job.cancel()
        runCurrent()
        assertNull(state.value)
        assertTrue(ApplyObservers.observers.isEmpty())
    }

    @Test
    fun cursorRectIsItsCharactersBoxThePreviousOnesOrALinesHeight() = runTest {
        val content = ParagraphContent("hello", TextStyleSpec(TextUnits.UNSPECIFIED), EmptyItems.INSTANCE, EmptyItems.INSTANCE, null, DensityInfo(1f, 1f), false)
        val layout = LayoutResult(ParagraphSet(content, 1, 1, LayoutConstraints.create(0, 0, 0, 0, 15)))
        val rects = mutableListOf<Bounds>()
        val sink = BringIntoViewRequester { rect, _ -> rects.add(rect).let { UnitValue.INSTANCE } }
        // Offsets 2 and 5 in hello, and 0 in empty text, each start one runner that sends a rect
        // to the sink.
        for ((text, offset) in listOf("hello" to 2, "hello" to 5, "" to 0)) {
            val result = TextLayoutResultHolder(TextLayoutResult(TextLayoutResult.Input(TextLayoutResult.Text(text)), layout))
            val done = RecordingChannel(coroutineContext)
            RecomposerCoroutine(sink, TextSelection(RangePacking.pack(offset, offset)), TextFieldState(TextFieldLayout(14f, 2f, 1f)), result, OffsetMapper { it }, template, 2).start(this, done)
        }
        // A character's box starts at its caret and is as wide as the character; at the end, the last character's.
        val (inside, end, empty) = rects
        val width = { c: String -> content.paint.measureText(c) }
        // Offset 2 gives the box of the l at that caret; offset 5, the end, gives the box of the
        // last o, at offset 4.
        assertEquals(listOf(layout.getCursorRect(2).left, width("l")), listOf(inside.left, inside.right - inside.left))
        assertEquals(listOf(layout.getCursorRect(4).left, width("o")), listOf(end.left, end.right - end.left))
        // Empty text gives a box 1 wide and 28 tall at the origin.
        assertEquals(Bounds(0f, 0f, 1f, 28f), empty)
    }

    @Test
    fun dragFeedsTrackersAndAppliesDeltasUntilDone() = runTest {
        val events: Channel<Any?> = Channel(Channel.UNLIMITED)
        val trackers = ViewTrackerHolder(null).also { it.xTracker = AxisVelocityTracker(); it.yTracker = AxisVelocityTracker() }
        val axis = DragAxisConverter(false, false)
        val latest = MutableRef<Any?>().also { it.value = DragEvent(axis.toOffset(2f), 1L, false) }
        val scrolled = mutableListOf<Float>()
        val done = RecordingChannel(coroutineContext)
        // The latest event, 2, is applied as soon as the session starts.
        RecomposerCoroutine(DragSession(axis, trackers, events), axis, latest, template, 6).start(DeltaScroller { _, delta -> scrolled.add(delta).let { delta } }, done)
        assertEquals(listOf(2f), scrolled)
        events.send(DragEvent(axis.toOffset(3f), 2L, false))
        events.send(DragEvent(axis.toOffset(4f), 3L, true))
        runCurrent()
        // The next two events, 3 and 4, are summed into one delta of 7. The 4 is marked done,
        // which ends the session with Unit.
        assertEquals(listOf(2f, 7f), scrolled)
        // Only the queued events reach the x tracker, as pairs of time and position.
        assertEquals(listOf(2L to 3f, 3L to 4f), (trackers.xTracker as AxisVelocityTracker).samples)
        assertSame(UnitValue.INSTANCE, done.sent.single())
        // Reversed, a drag of 3 scrolls -3.
        val reversed = DragAxisConverter(false, true)
        val finished = MutableRef<Any?>().also { it.value = DragEvent(reversed.toOffset(3f), 1L, true) }
        RecomposerCoroutine(DragSession(reversed, trackers, events), reversed, finished, template, 6).start(DeltaScroller { _, delta -> scrolled.add(delta).let { delta } }, done)
        assertEquals(-3f, scrolled.last())
    }

    @Test
    fun actionCoroutineRunsTheActionOrCollectsThroughModeZero() = runTest {
        val seen = mutableListOf<Any?>()
        val block = object : FlowStepCollector {
            override fun emit(value: Any?, waiting: EventChannel): Any? = seen.add(value).let { UnitValue.INSTANCE }
        }
        val flow = object : ValueFlow {
            override fun collect(collector: FlowStepCollector, waiting: EventChannel): Any? {
                collector.emit(1, waiting)
                return collector.emit(2, waiting)
            }
        }
        val target = ActionJob({ b, input, _ -> b.emit(input, RecordingChannel()) }, flow)
        val done = RecordingChannel(coroutineContext)
        // Given an input, the action runs and hands it to the block; without one, the flow is
        // collected into the block, which gets 1 and then 2.
        assertSame(UnitValue.INSTANCE, ActionCoroutine(target, block, "input", done).start(this, done))
        assertSame(UnitValue.INSTANCE, ActionCoroutine(target, block, done).start(this, done))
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
        // Without an owner, the node refuses to start a session.
        assertEquals("establishTextInputSession called from an unattached node", runCatching { node.establishSession(block) }.exceptionOrNull()!!.message)
        val view = View(RuntimeEnvironment.getApplication())
        node.owner = InputOwner { view }
        node.establishSession(block)
        // With an owner, the block gets a ViewTextInputSession on the owner's view.
        assertSame(view, (scopes.single() as ViewTextInputSession).view)
        node.localMap = object : LocalMap {
            override fun get(key: CompositionLocalKey): Any = "active"
        }
        // When every local reads as active, a session counts as already active and the block is
        // not run again.
        node.establishSession(block)
        assertEquals(1, scopes.size)
    }
}
