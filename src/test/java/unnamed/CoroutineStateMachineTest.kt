/*
 * Drives CoroutineStateMachine bodies by hand. Each test builds a body from captured values, calls
 * invoke with a receiver and a completion, and checks three things: the return (the SUSPENDED
 * marker or UnitValue), what the completion was sent, and the side effects on the captured
 * objects. A suspended body is resumed by sending into the EventChannel that a sink or deferred
 * kept. A RecordingChannel completion shows how the body ended, with a raw failure outcome when it
 * threw. Tests that need real dispatching, such as flows, snapshot changes and animation, run
 * under runTest and its scheduler.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.ContinuationInterceptor

// Robolectric keeps runTest's look-up of Dispatchers.Main off the android classes on the test class path.
@RunWith(RobolectricTestRunner::class)
class CoroutineStateMachineTest {
    /**
     * Receiver handed to most invoke calls; block and content bodies pass it on to their callees,
     * which is how it shows up in recorded arguments.
     */
    private val scope = CoroutineScope(Job())

    /**
     * Records every interaction and keeps the latest continuation so a test can resume the body
     * later. With suspend set, emit returns the suspension marker and the body must wait for that
     * send; otherwise it returns UnitValue and the body carries on inline.
     */
    private class Sink(val suspend: Boolean) : InteractionSink {
        val emitted = mutableListOf<Any?>()
        var waiting: EventChannel? = null

        override fun emit(interaction: Any?, waiting: EventChannel): Any? {
            emitted.add(interaction)
            this.waiting = waiting
            return if (suspend) SUSPENDED else UnitValue.INSTANCE
        }
    }

    /**
     * A plain interaction value; emitted holds this same instance, so comparisons are by identity.
     */
    private object Press : Interaction

    @Test
    fun suspendedBodyResumesOnSendAndRethrowsAFailureWhereItLands() {
        var hooked = 0
        val sink = Sink(suspend = true)
        val body = CoroutineStateMachine(sink, Press, CompletionHook { hooked++ }, null, 0)
        val done = RecordingChannel()
        // The sink suspended, so invoke returns the marker before the completion or the hook has
        // run.
        assertSame(SUSPENDED, body.invoke(scope, done))
        assertEquals(0, hooked)
        // Resuming with UnitValue finishes the emit: the completion gets UnitValue and the hook
        // runs once.
        sink.waiting!!.send(UnitValue.INSTANCE)
        assertEquals(listOf<Any?>(UnitValue.INSTANCE), done.sent)
        assertEquals(1, hooked)

        val failed = RecordingChannel()
        // A second invoke of the same body calls emit again, which replaces sink.waiting with the
        // new continuation.
        body.invoke(scope, failed)
        val error = IllegalStateException("emit failed")
        // A failure outcome is rethrown inside the body at the resumption point, so the hook is
        // skipped and the completion receives that same exception as a failure.
        sink.waiting!!.send(ResultUtils.failure(error))
        assertSame(error, failureOf(failed.sent.single()))
        assertEquals(1, hooked)

        // With state set to 7 and no prior invoke, resuming throws the standard coroutine error.
        val lost = CoroutineStateMachine(sink, Press, null, null, 0).also { it.state = 7 }
        val thrown = runCatching { lost.invokeSuspend(UnitValue.INSTANCE) }.exceptionOrNull()
        assertEquals("call to 'resume' before 'invoke' with coroutine", (thrown as IllegalStateException).message)
    }

    @Test
    fun emitBodiesRunTheHookOnlyAfterASuccessfulEmit() {
        var hooked = 0
        val sink = Sink(suspend = false)
        // A sink that does not suspend lets invoke finish inline and return UnitValue; the hook
        // runs once here and not at all when it is null.
        assertSame(UnitValue.INSTANCE, CoroutineStateMachine(sink, Press, CompletionHook { hooked++ }, null, 13).invoke(scope, null))
        assertSame(UnitValue.INSTANCE, CoroutineStateMachine(sink, Press, null, null, 0).invoke(scope, null))
        assertEquals(listOf<Any?>(Press, Press), sink.emitted)
        assertEquals(1, hooked)
        // An exception from emit propagates out of invoke and the hook count stays at 1, so the
        // hook follows only a successful emit.
        val throwing = object : InteractionSink {
            override fun emit(interaction: Any?, waiting: EventChannel): Any? = throw IllegalArgumentException()
        }
        assertTrue(runCatching { CoroutineStateMachine(throwing, Press, CompletionHook { hooked++ }, null, 0).invoke(scope, null) }.isFailure)
        assertEquals(1, hooked)
    }

    @Test
    fun blockBodiesCancelTheirScopeAfterwardsOrWaitBeforeRunning() {
        val captured = CoroutineScope(Job())
        val seen = mutableListOf<Any?>()
        val block = BinaryFunction<Any?, Any?, Any?> { arg, _ -> seen.add(arg); UnitValue.INSTANCE }
        // The block runs with the captured argument, then the captured scope's Job is cancelled,
        // which is why it is no longer active.
        CoroutineStateMachine(block, "argument", captured, null, 1).invoke(scope, null)
        assertEquals(listOf<Any?>("argument"), seen)
        assertFalse(captured.coroutineContext[Job]!!.isActive)

        val ready = CompletableDeferred<Any?>()
        val done = RecordingChannel()
        // This body waits on the deferred first, so invoke suspends before the block has run.
        assertSame(SUSPENDED, CoroutineStateMachine(ready, block, null, 22).invoke(scope, done))
        assertEquals(1, seen.size)
        // The completion's empty context has no interceptor, so complete resumes the body in place
        // and the block runs with the invoke receiver as its argument before the asserts.
        ready.complete(1)
        assertEquals(listOf<Any?>("argument", scope), seen)
        assertEquals(listOf<Any?>(UnitValue.INSTANCE), done.sent)
    }

    @Test
    fun flowBodiesCollectIntoTheirCollectors() = runTest {
        val batches = mutableListOf<List<Any?>>()
        val provider = FlowProvider { flowOf("a", "b") }
        // The sink gets the accumulated list after every item: [a] after "a", then [a, b] after
        // "b".
        runBody(CoroutineStateMachine(provider, ItemSink { batches.add(it.toList()) }, null, 12), this)
        assertEquals(listOf(listOf<Any?>("a"), listOf<Any?>("a", "b")), batches)

        for (context in listOf(EmptyContext.INSTANCE, CoroutineName("other"))) {
            // With an empty context and with a CoroutineName one alike, the body forwards each
            // flow item into the producer's channel, so toList sees 1 and 2 in order.
            val produced = produce<Any?> { runBody(CoroutineStateMachine(context, flowOf(1, 2), null, 20), this) }
            assertEquals(listOf<Any?>(1, 2), produced.toList())
        }

        // A capacity of -3 would be refused by Channel; without an interceptor the producer runs on Default.
        val stream = flow { emit(currentCoroutineContext()[ContinuationInterceptor]) }
        val collected = mutableListOf<Any?>()
        val spec = ChannelFlowSpec(stream, EmptyContext.INSTANCE, -3, BufferOverflow.SUSPEND)
        // collected ends up holding the one value the flow emitted, the interceptor seen inside
        // the producer.
        runBody(CoroutineStateMachine(FlowCollector<Any?> { collected.add(it) }, spec, null, 9), CoroutineScope(Job()))
        assertEquals(listOf<Any?>(Dispatchers.Default), collected)
    }

    @Test
    fun snapshotFlowBodiesFollowTheirSource() = runTest {
        val source = MutableValue("one")
        val target = MutableValue(null)
        // The body writes each value read from the source to target and also sends it to the
        // producer's channel, as the receives below show.
        val forward = produce<Any?> { runBody(CoroutineStateMachine(StateSource { source.value }, target, null, 5), this) }
        // Runs the producer until it has written the first value.
        testScheduler.runCurrent()
        assertEquals("one", target.value)
        // A state write is recorded, and the apply publishes it.
        source.value = "two"
        SnapshotRegistry.applyChanges()
        assertEquals(listOf<Any?>("one", "two"), listOf(forward.receive(), forward.receive()))
        assertEquals("two", target.value)
        // runTest waits for its children, so the producer, which keeps following the source, is
        // cancelled before the test returns.
        forward.cancel()
    }

    @Test
    fun contentBodiesGetTheHostScope() {
        val host = object : ContentHost { override val scope: Any? = "host" }
        val seen = mutableListOf<Any?>()
        val content = ComposableContent { a, b, _ -> seen.add(listOf(a, b)); UnitValue.INSTANCE }
        val extended = object : ExtendedContent {
            override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = seen.add(listOf(p1, p2, p3))
        }
        // ComposableContent is called with the host's scope and the invoke receiver.
        CoroutineStateMachine(content, host, null, 3).invoke(scope, null)
        // A Pair receiver is split into its parts, giving the extended content host, scope and 5.
        CoroutineStateMachine(extended, host, null, 4).invoke(Pair(scope, 5), null)
        assertEquals(listOf(listOf("host", scope), listOf("host", scope, 5)), seen)
    }

    @Test
    fun scrollBodiesRaiseActiveStateOnlyWhileTheBlockRuns() = runTest {
        val logic = ScrollingLogic { it }
        val during = mutableListOf<Any?>()
        val block = BinaryFunction<Any?, Any?, Any?> { receiver, _ -> during.add(logic.activeState.value); during.add(receiver); UnitValue.INSTANCE }
        // Inside the block the active state reads true and the receiver is the logic's
        // scrollReceiver; once the block returns the state is false again.
        runBody(CoroutineStateMachine(logic, PointerChangeUtils.UserInput, block, null, 11), this)
        assertEquals(listOf<Any?>(true, logic.scrollReceiver), during)
        assertEquals(false, logic.activeState.value)

        val failing = BinaryFunction<Any?, Any?, Any?> { _, _ -> throw IllegalStateException("scroll failed") }
        // A throwing block still resets the active state, so the flag does not stay raised after a
        // failure.
        assertTrue(runCatching { CoroutineStateMachine(logic, failing, null, 10).invoke(logic.scrollReceiver, null) }.isFailure)
        assertEquals(false, logic.activeState.value)

        val handle = ScrollHandle { it }
        val outer = ScrollContext(handle)
        val inner = ScrollScope { it }
        // Invoking with inner stores it as the context's scrollScope and hands the block the
        // context's handle.
        CoroutineStateMachine(outer, BinaryFunction<Any?, Any?, Any?> { h, _ -> during.add(h) }, null, 18).invoke(inner, null)
        assertSame(inner, outer.scrollScope)
        assertSame(handle, during.last())

        val deltas = mutableListOf<Any?>()
        val source = SnapshotSource { action, _ -> action(3f); UnitValue.INSTANCE }
        // The source's action forwards each delta, here 3f, to the ScrollHandle given as receiver.
        CoroutineStateMachine(source, null, null, 17).invoke(ScrollHandle { deltas.add(it) }, null)
        assertEquals(listOf<Any?>(3f), deltas)
    }

    @Test
    fun applyLoopAppliesPerSignalAndCancelsTheChannel() = runTest {
        val signals = Channel<Any?>(Channel.UNLIMITED)
        signals.trySend(UnitValue.INSTANCE)
        // A pending modified set that an applied signal should clear.
        SnapshotRegistry.modified = mutableSetOf("state")
        signals.close()
        // The one UnitValue signal applies pending changes and nulls modified; when the closed
        // channel runs dry the loop ends and the channel is cancelled.
        runBody(CoroutineStateMachine(signals, null), this)
        assertEquals(null, SnapshotRegistry.modified)
        assertTrue(signals.isClosedForReceive)

        val broken = Channel<Any?>(Channel.UNLIMITED)
        broken.trySend("not a signal")
        // A non-UnitValue element fails the cast, and the channel is still cancelled on that
        // failure path.
        val error = runCatching { runBody(CoroutineStateMachine(broken, null), this) }.exceptionOrNull()
        assertTrue(error is ClassCastException)
        assertTrue(broken.isClosedForReceive)
    }

    @Test
    fun bringIntoViewQueuesInsideContainingRequestsAndCancelsOthers() = runTest {
        // Viewport spanning 0..100 on both axes.
        val node = ContentNode(this, Bounds(0f, 0f, 100f, 100f))
        fun request(bounds: Bounds?): Pair<CoroutineStateMachine, RecordingChannel> {
            val body = CoroutineStateMachine(ViewRequestNode(node), LayoutTarget { bounds }, null, null, 8)
            return body to RecordingChannel()
        }
        val (visible, visibleDone) = request(Bounds(10f, 10f, 20f, 20f))
        // Bounds already inside the viewport finish at once without queueing.
        assertSame(UnitValue.INSTANCE, visible.invoke(this, visibleDone))
        val outer = request(Bounds(0f, 200f, 100f, 300f))
        val inner = request(Bounds(10f, 210f, 20f, 220f))
        assertSame(SUSPENDED, outer.first.invoke(this, outer.second))
        // The inner request lies within the outer one, so both are queued and an animation starts.
        assertSame(SUSPENDED, inner.first.invoke(this, inner.second))
        val requests = node.requestQueue.requests
        assertEquals(2, requests.size)
        assertEquals(Bounds(10f, 210f, 20f, 220f), (requests[1] as BringRequest).boundsProvider.bounds())
        assertTrue(node.isAnimationRunning)

        val elsewhere = request(Bounds(500f, 0f, 600f, 50f))
        // x 500..600 overlaps neither queued request, so both are cancelled with a
        // CancellationException and only the new one stays queued.
        assertSame(SUSPENDED, elsewhere.first.invoke(this, elsewhere.second))
        val cancelled = failureOf(inner.second.sent.single()) as CancellationException
        assertEquals("bringIntoView call interrupted by a newer, non-overlapping call", cancelled.message)
        assertTrue(failureOf(outer.second.sent.single()) is CancellationException)
        assertEquals(1, requests.size)

        // Running the animation moves the viewport to x 500..600 while y stays 0..100, which
        // already holds 0..50, and then completes the request.
        testScheduler.runCurrent()
        assertEquals(listOf<Any?>(UnitValue.INSTANCE), elsewhere.second.sent)
        assertEquals(Bounds(500f, 0f, 600f, 100f), node.viewport)
        assertFalse(node.isAnimationRunning)

        var reads = 0
        // Bounds lie outside the viewport on the first read but are null afterwards, so the
        // request finishes at once and nothing is queued.
        val vanishing = CoroutineStateMachine(ViewRequestNode(node), LayoutTarget { if (reads++ == 0) Bounds(0f, 900f, 10f, 910f) else null }, null, null, 8)
        val done = RecordingChannel()
        assertSame(UnitValue.INSTANCE, vanishing.invoke(this, done))
        assertTrue(requests.isEmpty())
    }
}
