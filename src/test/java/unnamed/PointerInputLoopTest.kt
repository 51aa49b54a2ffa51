/*
 * Tests pointer gesture code under Robolectric by dispatching built PointerEvents into a
 * PointerInputScope or PointerInputNode. It then checks the refs, states and channels that code
 * writes. PointerInputLoop is checked for how it follows a pointer and what ends it.
 * ObserverLauncher, SessionMonitor and PointerGestureHandler are checked for hold and press
 * actions timed in virtual time. Every change from change has y 0 and time 0, so only id, x,
 * pressed state and type vary.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

fun change(id: Long, x: Float, pressed: Boolean, type: Int = 1) = PointerChange(id, x, 0f, pressed, type, 0L)

fun event(type: PointerEventType, vararg changes: PointerChange) = PointerEvent(changes.toList(), type)

@RunWith(RobolectricTestRunner::class)
class PointerInputLoopTest {
    // The loop is launched UNDISPATCHED, so it is already waiting for input when the press is
    // dispatched. The returned ref holds the tracked down change.
    private fun TestScope.startLoop(scope: PointerInputScope, state: PointerState, down: PointerChange, end: MutableRef<PointerChange?>): MutableRef<PointerChange> {
        val start = MutableRef<PointerChange>().also { it.value = down }
        launch(start = CoroutineStart.UNDISPATCHED) { scope.PointerInputLoop(state, start, end) }
        scope.dispatch(event(PointerEventType.Press, down))
        return start
    }

    @Test
    fun loopTracksThePointerUntilItsRelease() = runTest {
        val scope = PointerInputScope(GestureDefaults.config)
        val state = PointerState()
        val end = MutableRef<PointerChange?>()
        val down = change(1, 0f, true)
        val start = startLoop(scope, state, down, end)
        val moved = change(1, 3f, true)
        scope.dispatch(event(PointerEventType.Move, moved))
        // A move of the tracked pointer is written to end, while start keeps the original down.
        assertSame(moved, end.value)
        assertSame(down, start.value)
        // The release ends the loop and marks the state handled, leaving end at the last move.
        scope.dispatch(event(PointerEventType.Release, change(1, 3f, false)))
        assertTrue(state.handled)
        assertSame(moved, end.value)
        assertTrue(coroutineContext[kotlinx.coroutines.Job]!!.children.none { it.isActive })
    }

    @Test
    fun loopFollowsAnotherPointerAndEndsOnSlopOrConsume() = runTest {
        val scope = PointerInputScope(GestureDefaults.config)
        val state = PointerState()
        val end = MutableRef<PointerChange?>()
        val start = startLoop(scope, state, change(1, 0f, true), end)
        // Lifting the tracked pointer while another is down tracks the other.
        val other = change(2, 1f, true)
        // Pointer 1 goes up in the same event in which pointer 2 is down, so the loop switches to
        // pointer 2.
        scope.dispatch(event(PointerEventType.Move, change(1, 0f, false), other))
        assertSame(other, start.value)
        assertSame(other, end.value)
        val far = change(2, 9f, true)
        // A move to x 9 ends the loop without marking the state handled.
        scope.dispatch(event(PointerEventType.Move, far))
        assertSame(far, end.value)
        val job = coroutineContext[kotlinx.coroutines.Job]!!
        assertTrue(job.children.none { it.isActive })
        assertFalse(state.handled)

        // A consumed change ends the loop; no change with the tracked id leaves endPoint null.
        val scope2 = PointerInputScope(GestureDefaults.config)
        startLoop(scope2, state, change(1, 0f, true), end)
        // The only change is consumed and has id 3, so the loop ends and end is left null.
        scope2.dispatch(event(PointerEventType.Move, change(3, 0f, true).also { it.consume() }))
        assertNull(end.value)
        assertTrue(job.children.none { it.isActive })
    }

    @Test
    fun longPressLaunchesTheActionAndConsumesTheRelease() = runTest {
        val node = PointerInputNode()
        val holder = ProgressStateHolder(MutationMutex())
        // With 0 as the last argument, holding for 401 ms launches the action, seen as loading,
        // and the later release is consumed.
        val gestures = newCoroutine(this, null, ObserverLauncher(node, holder, null, 0), 1)
        runCurrent()
        node.dispatch(event(PointerEventType.Press, change(1, 0f, true)))
        advanceTimeBy(401)
        runCurrent()
        assertTrue(holder.isLoading())
        val up = change(1, 0f, false)
        node.dispatch(event(PointerEventType.Release, up))
        assertTrue(up.isConsumed())
        // Released early, the next gesture launches nothing.
        holder.reset()
        node.dispatch(event(PointerEventType.Press, change(1, 0f, true)))
        advanceTimeBy(100)
        val early = change(1, 0f, false)
        node.dispatch(event(PointerEventType.Release, early))
        advanceTimeBy(500)
        runCurrent()
        assertFalse(holder.isLoading())
        assertFalse(early.isConsumed())
        gestures.cancel()
    }

    @Test
    fun pressedRefIsResetOnEveryExitAndOtherTypesEndAtOnce() = runTest {
        val node = PointerInputNode()
        val holder = ProgressStateHolder(MutationMutex())
        val done = RecordingChannel(coroutineContext)
        val monitor = SessionMonitor(this, holder, null).create(done, node.scope) as SessionMonitor
        // Resuming suspends the monitor and exposes its pending ref, which becomes true once the
        // press has been held for 401 ms.
        assertSame(SUSPENDED, monitor.resume(Unit))
        val ref = monitor.pending!!
        node.dispatch(event(PointerEventType.Press, change(1, 0f, true)))
        advanceTimeBy(401)
        runCurrent()
        assertEquals(true, ref.value)
        val error = IllegalStateException("lost")
        // A failure result is passed on to done, and the ref goes back to false.
        monitor.send(ResultUtils.failure(error))
        assertSame(error, failureOf(done.sent.single()))
        assertEquals(false, ref.value)

        val mouse = SessionMonitor(this, holder, null).create(done, node.scope) as SessionMonitor
        mouse.resume(Unit)
        // A press of type 2 ends the session at once with Unit and leaves the ref false.
        node.dispatch(event(PointerEventType.Press, change(2, 0f, true, type = 2)))
        assertEquals(Unit, done.sent.last())
        assertEquals(false, mouse.pending!!.value)
        coroutineContext.cancelChildren()
    }

    @Test
    fun holdGestureRunsOnceInTheNodeScope() = runTest {
        val node = PointerInputNode()
        val holder = ProgressStateHolder(MutationMutex())
        // With 1 as the last argument, a press launches the action without any wait.
        val job = newCoroutine(this, null, ObserverLauncher(node, holder, null, 1), 1)
        runCurrent()
        node.dispatch(event(PointerEventType.Press, change(1, 0f, true)))
        runCurrent()
        assertTrue(holder.isLoading())
        job.cancel()
    }

    @Test
    fun gestureHandlerRunsItsBlockForEachGestureAndCallsOnCompleteOnRelease() = runTest {
        val node = PointerInputNode()
        val pressed = mutableListOf<Any?>()
        val completed = mutableListOf<Any?>()
        val onComplete = object : StateHolder {
            override fun getValue(): Any = { up: Any? -> completed.add(up) }
        }
        val handler = PointerGestureHandler(null, null, object : EventCallback {
            override fun invoke(p1: Any?): Any = pressed.add(p1)
        }, onComplete)
        // The handler runs the block for each gesture until its scope is cancelled.
        assertSame(SUSPENDED, handler.invoke(node, RecordingChannel(backgroundScope.coroutineContext)))
        val ups = (1..2).map {
            val down = change(1, 0f, true)
            node.dispatch(event(PointerEventType.Press, down))
            runCurrent()
            assertEquals(down, pressed.last())
            change(1, 0f, false).also { up -> node.dispatch(event(PointerEventType.Release, up)); runCurrent() }
        }
        // Each release goes to the lambda read from the onComplete StateHolder and is consumed.
        assertEquals(ups, completed)
        assertTrue(ups.all { it.isConsumed() })
    }
}
