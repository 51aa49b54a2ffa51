/*
 * Exercises compiled suspend bodies directly. Each body is built with its kind number, invoked
 * with a scope and a completion channel, and checked through the state it changes or the values
 * recorded on that channel. Suspension is driven by hand, by completing deferreds or sending into
 * a saved channel, so every resume point is hit in order.
 */
package unnamed

import kotlin.concurrent.thread
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric keeps runTest's look-up of Dispatchers.Main off the android classes on the test class path.
@RunWith(RobolectricTestRunner::class)
class CoroutineBodiesTest {
    /**
     * A bare Job scope for bodies invoked outside runTest; nothing here cancels it.
     */
    private val scope = CoroutineScope(Job())

    @Test
    fun progressBodiesAcquireTheHolderAndReleaseItOnlyWhenDone() = runTest {
        val holder = ProgressStateHolder(MutationMutex())
        val pressed = MutableValue(false)
        val first = newCoroutine(this, null, CoroutineStateMachine(pressed, holder, null, 6), 1)
        // runCurrent runs the launched body up to its first suspension without advancing virtual
        // time.
        testScheduler.runCurrent()
        // Kind 6 marks pressed and takes the holder, so the holder reports loading.
        assertEquals(true, pressed.value)
        assertTrue(holder.isLoading())

        // An acquisition of equal priority cancels the running one.
        var hovering = true
        val hovered = MutableValue(false)
        val second = newCoroutine(this, null, CoroutineStateMachine(ActiveCondition { hovering }, hovered, holder, null, 7), 1)
        testScheduler.runCurrent()
        assertTrue(first.isCancelled)
        assertEquals(true, hovered.value)
        // Kind 7 sets hovered and the holder's secondary flag instead.
        assertEquals(true, holder.loadingFlags.secondary.value)

        holder.loadingFlags.primary.value = true
        hovering = false
        // Setting primary before resuming the holder's job keeps loading on after the second body
        // finishes, which the last assertion relies on.
        holder.job!!.resume(UnitValue.INSTANCE)
        testScheduler.runCurrent()
        // Once resumed with hovering false, the second body ends normally and clears hovered.
        assertTrue(second.isCompleted && !second.isCancelled)
        assertEquals(false, hovered.value)
        assertTrue(holder.isLoading())
    }

    @Test
    fun aBodyResumedFromAnotherThreadContinuesItsCallerOnItsOwnDispatcher() = runBlocking {
        val caller = Thread.currentThread()
        // The worker thread completes the body, yet the continuation must resume on runBlocking's
        // thread.
        awaitBody { done -> thread { done.send(UnitValue.INSTANCE) }.let { SUSPENDED } }
        assertSame(caller, Thread.currentThread())
    }

    @Test
    fun steppedBodiesRunTheirPartsInOrder() {
        var saved: EventChannel? = null
        val done = RecordingChannel()
        val restore = CoroutineStateMachine(StateRestorer { _, _, waiting -> saved = waiting }, object : RestoreTarget {}, null, 16)
        // Kind 16 suspends in the restorer, which keeps its channel, and reports SUSPENDED to the
        // caller.
        assertSame(SUSPENDED, restore.invoke(scope, done))
        saved!!.send(UnitValue.INSTANCE)
        // Sending on the kept channel finishes the body, which forwards exactly that value to
        // done.
        assertEquals(listOf<Any?>(UnitValue.INSTANCE), done.sent)

        val seen = mutableListOf<Any?>()
        val handler = PointerHandler("queue", "buffer", { event, time, _ -> seen.add(event); seen.add(time) }, null)
        val event = PointerEvent(emptyList(), PointerEventType.Press)
        // Kind 21 passes the event, then the change's 42L time, to the handler.
        CoroutineStateMachine(handler, event, PointerChange(1L, 0f, 0f, true, 1, 42L), null, 21).invoke(scope, null)
        assertEquals(listOf<Any?>(event, 42L), seen)

        val log = mutableListOf<String>()
        val session = GestureSession({ log.add("start") }, { log.add("end") })
        // Kind 23 wraps the handler between the session's start and end callbacks.
        CoroutineStateMachine(session, GestureHandler { _, _ -> log.add("handle") }, null, 23).invoke(scope, null)
        val failing = GestureHandler { _, _ -> throw IllegalStateException("lost") }
        // A throwing handler still has end called, and its failure reaches the caller.
        assertTrue(runCatching { CoroutineStateMachine(session, failing, null, 23).invoke(scope, null) }.isFailure)
        assertEquals(listOf("start", "handle", "end", "start", "end"), log)
        // An onEnd that suspends holds back the body's end, after success and after failure alike.
        var ending: EventChannel? = null
        val suspending = GestureSession(null) { waiting -> ending = waiting; SUSPENDED }
        // One succeeding and one failing handler, each suspended in onEnd and then released.
        val ended = listOf(GestureHandler { _, _ -> Unit }, failing).map { handler ->
            RecordingChannel().also {
                assertSame(SUSPENDED, CoroutineStateMachine(suspending, handler, null, 23).invoke(scope, it))
                ending!!.send(UnitValue.INSTANCE)
            }
        }
        // Success completes with no failure, and the failing handler completes with its message,
        // each after onEnd resumes.
        assertEquals(listOf(null, "lost"), ended.map { failureOf(it.sent.single())?.message })

        val state = AnimationState().also { it.running.value = true; it.target.value = "target" }
        val logic = ScrollingLogic { it }
        // Kind 10 is a controller whose body scrolls 0.5 pixels through the ScrollScope it
        // receives.
        val controller = CoroutineStateMachine(logic, BinaryFunction<Any?, Any?, Any?> { receiver, _ -> (receiver as ScrollScope).scrollBy(0.5f) }, null, 10)
        // Kind 24 runs that controller against the state with session config 0.
        CoroutineStateMachine(controller, state, SessionConfig(0), null, 24).invoke(scope, null)
        // Afterwards progress reads 1, and both the running flag and the target are cleared.
        assertEquals(listOf<Any?>(1f, false, null), listOf(state.progress.value, state.running.value, state.target.value))
    }

    @Test
    fun launchersAndLoadersStartAndWaitAsTheirModesSay() = runTest {
        val started = mutableListOf<String>()
        val viewModel = object : ScreenViewModel {
            override fun invoke(p1: Any?, p2: Any?): Any? = awaitWork(p2 as EventChannel) { started.add("viewModel"); awaitCancellation() }
        }
        val navigator = object : ScreenNavigator {
            override fun invoke(p1: Any?, p2: Any?): Any? = awaitWork(p2 as EventChannel) { started.add("navigator"); awaitCancellation() }
        }
        // The launcher returns Unit at once and starts both bodies, the view model first.
        assertSame(UnitValue.INSTANCE, LaunchEffectCollector(object : ScreenScope {}, viewModel, navigator, null).invoke(this, null))
        testScheduler.runCurrent()
        assertEquals(listOf("viewModel", "navigator"), started)
        // Both bodies wait forever, so their jobs are cancelled to let runTest finish.
        coroutineContext[Job]!!.children.forEach { it.cancel() }

        val source = SourceState().also { it.store = SelectionStore(EmptyContext.INSTANCE) }
        source.pending = "hello" to SomeValue((1L shl 32) or 4L)
        val done = RecordingChannel()
        // The loader suspends until source.ready completes, and the restore stays unfinished
        // meanwhile.
        assertSame(SUSPENDED, CacheLoader(source, null, 0).invoke(done))
        assertFalse(source.restoreFinished)
        source.ready.complete(UnitValue.INSTANCE)
        // On completion, the pending text and the packed selection are copied into the store.
        assertEquals("hello" to ((1L shl 32) or 4L), source.store!!.text to source.store!!.selection)
        assertTrue(source.restoreFinished)
        // done receives Kotlin's Unit, not UnitValue.
        assertEquals(listOf<Any?>(Unit), done.sent)
        val collapsed = SourceState().also { it.store = SelectionStore(EmptyContext.INSTANCE); it.pending = "x" to SomeValue(0L) }
        collapsed.ready.complete(null)
        CacheLoader(collapsed, null, 0).invoke(RecordingChannel())
        // A null completion skips the copy yet still marks the restore finished.
        assertEquals(null, collapsed.store!!.text)
        assertTrue(collapsed.restoreFinished)
        val broken = SourceState().also { it.store = SelectionStore(EmptyContext.INSTANCE) }
        val brokenDone = RecordingChannel().also { CacheLoader(broken, null, 0).invoke(it) }
        broken.ready.completeExceptionally(IllegalStateException("lost"))
        // A failing ready forwards its exception to done and leaves restoreFinished false.
        assertEquals("lost", failureOf(brokenDone.sent.single())?.message)
        assertFalse(broken.restoreFinished)

        val firstTask = CompletableDeferred<Any?>()
        val secondTask = CompletableDeferred<Any?>()
        val flowSource = object : FlowSource {
            override val host = SourceHost(firstTask, secondTask)
            override fun invoke(): Any? = null
        }
        val watched = List(2) { RecordingChannel().also { done -> SourceWatcher(flowSource, null, it).invoke(scope, done) } }
        // Watcher i waits on task i, so completing secondTask releases only the second watcher,
        // and firstTask then releases the first.
        secondTask.complete(1)
        assertEquals(listOf(0, 1), watched.map { it.sent.size })
        firstTask.complete(1)
        assertEquals(listOf(1, 1), watched.map { it.sent.size })
        // A task that fails after the watcher suspended ends the watcher with its failure.
        val failingSource = object : FlowSource {
            override val host = SourceHost(CompletableDeferred(), CompletableDeferred())
            override fun invoke(): Any? = null
        }
        val failed = List(2) { RecordingChannel().also { done -> SourceWatcher(failingSource, null, it).invoke(scope, done) } }
        listOf(failingSource.host.firstTask, failingSource.host.secondTask).forEach { (it as CompletableDeferred).completeExceptionally(IllegalStateException("lost")) }
        assertEquals(listOf("lost", "lost"), failed.map { failureOf(it.sent.single())?.message })
    }
}
