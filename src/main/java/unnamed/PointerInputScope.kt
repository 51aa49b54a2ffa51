/*
 * Lets handler code suspend until an event reaches a given pass, holding at most one waiter at a
 * time in waiter and waitedPass. dispatch records whether pointers are down and which change began
 * the gesture, then resumes the waiter undispatched in its pass. Because of this, a waiter that
 * asks for a later pass of the same event is found by the same loop. runWithTimeout races a timer
 * against a block and fails the pending wait when the timer fires first.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The scope a pointer handler awaits events in. Each event is offered to the Initial, Main and
 * Final passes in turn, and the waiter gets it in the pass it waits for, at once, so it can wait
 * for a later pass of the same event.
 */
class PointerInputScope(@JvmField val config: GestureConfig) {
    private var waiter: CancellableContinuation<PointerEvent>? = null
    private var waitedPass: PointerEventPass? = null
    private var down: PointerChange? = null

    /** Whether a pointer is down after the last event. */
    @JvmField
    var anyPressed = false

    /**
     * Each call overwrites the stored waiter and pass, so only the latest awaitPointerEvent is
     * resumed.
     */
    suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent = suspendCancellableCoroutine {
        waiter = it
        waitedPass = pass
    }

    /** Resumes the waiter in place, so it can go on to wait for the next pass of the same event. */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun resumeWaiter(result: Result<PointerEvent>) {
        val current = waiter ?: return
        // The waiter is cleared before resuming, so a waiter that awaits again during the resume
        // stores its new continuation without it being erased.
        waiter = null
        val dispatcher = current.context[ContinuationInterceptor] as? CoroutineDispatcher
        when {
            dispatcher == null -> current.resumeWith(result)
            result.isSuccess -> with(current) { dispatcher.resumeUndispatched(result.getOrThrow()) }
            else -> with(current) { dispatcher.resumeUndispatchedWithException(result.exceptionOrNull()!!) }
        }
    }

    fun dispatch(event: PointerEvent) {
        if (!anyPressed) {
            // down is taken only when no pointer was pressed before this event, so it stays the
            // first pressed change of the gesture; an event with nothing pressed keeps the old
            // value.
            down = event.changes.firstOrNull { it.pressed } ?: down
        }
        anyPressed = event.changes.any { it.pressed }
        // Passes are visited in declaration order; for example, a waiter on Initial that awaits
        // Main during its resume is resumed again when the loop reaches Main.
        for (pass in PointerEventPass.entries) {
            if (waitedPass == pass) {
                resumeWaiter(Result.success(event))
            }
        }
    }

    fun configuration(): GestureConfig = config

    /** The change that started the current gesture: movement is measured from it. */
    fun slop(): PointerChange? = down

    /**
     * Runs block (receiver, completion) on this scope; when timeMillis passes first, the event wait
     * in progress ends with PointerTimeoutException.
     */
    fun runWithTimeout(timeMillis: Long, block: Any, waiting: EventChannel): Any? = awaitWork(waiting) {
        coroutineScope {
            val timer = launch {
                delay(timeMillis)
                // The timeout fails whatever wait is pending at that moment; if none is pending,
                // resumeWaiter returns without doing anything.
                resumeWaiter(Result.failure(PointerTimeoutException(timeMillis)))
            }
            try {
                runBody(block, this@PointerInputScope)
            } finally {
                // Cancelling the timer when the block ends keeps a late timeout from failing a
                // wait that starts afterwards.
                timer.cancel()
            }
        }
    }
}
