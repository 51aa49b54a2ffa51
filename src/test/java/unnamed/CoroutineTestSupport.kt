/*
 * Helpers for driving coroutine bodies by hand: a completion that records what it is sent, a
 * reader for failure outcomes, and the suspension marker.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** A completion that records what it is sent. */
class RecordingChannel(private val context: CoroutineContext = EmptyCoroutineContext) : EventChannel {
    val sent = mutableListOf<Any?>()

    override fun send(event: Any?) {
        sent.add(event)
    }

    override fun getReceiver() = ContextHandle(context)
}

/** The failure a raw outcome carries, or null. */
fun failureOf(outcome: Any?): Throwable? = runCatching { ResultUtils.throwOnFailure(outcome) }.exceptionOrNull()

/**
 * Compared with assertSame against invoke results.
 */
val SUSPENDED: Any = CoroutineSingletons.COROUTINE_SUSPENDED
