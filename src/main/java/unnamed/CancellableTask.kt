/*
 * A one-shot result slot shared by the resumer, the canceller and the waiting body. outcome holds
 * the task itself until the first complete swaps in a value under the lock, and later ones are
 * refused. getResult returns an ended outcome at once through ResultUtils.throwOnFailure, or marks
 * the task suspended so complete sends the outcome to the waiting channel instead.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

/**
 * A continuation its body waits on that can be cancelled: the first resume or cancel ends it.
 * getResult gives the outcome if it has ended, else COROUTINE_SUSPENDED, and the outcome is sent
 * to the waiting body when it comes.
 */
open class CancellableTask(@JvmField val mode: Int, private val waiting: EventChannel) {
    private var outcome: Any? = this
    private var suspended = false
    private var onCancel: ((Throwable?) -> Unit)? = null
    private var jobHandle: DisposableHandle? = null

    /** Cancelling the waiting body's job cancels this task. */
    @OptIn(InternalCoroutinesApi::class)
    fun initCancellability() {
        jobHandle = waiting.receiver.context[Job]?.invokeOnCompletion(onCancelling = true) { cancel(it) }
    }

    fun invokeOnCancellation(handler: (Throwable?) -> Unit) {
        onCancel = handler
    }

    fun resume(value: Any?) {
        complete(value)
    }

    fun cancel(cause: Throwable?): Boolean {
        // A null cause becomes a new CancellationException; the handler runs only when this cancel
        // is the one that ended the task.
        if (!complete(ResultUtils.failure(cause ?: CancellationException()))) return false
        onCancel?.invoke(cause)
        return true
    }

    fun getResult(): Any? = synchronized(this) {
        if (outcome === this) {
            suspended = true
            return CoroutineSingletons.COROUTINE_SUSPENDED
        }
        outcome
    }.also { ResultUtils.throwOnFailure(it) }

    private fun complete(value: Any?): Boolean {
        val send = synchronized(this) {
            if (outcome !== this) return false
            outcome = value
            suspended
        }
        // Unhooks from the job once the task has ended, whichever path ended it.
        jobHandle?.dispose()
        if (send) waiting.send(value)
        return true
    }
}
