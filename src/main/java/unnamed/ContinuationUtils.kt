/*
 * Helpers for bodies that call kotlinx code: continuations are used as they are, and emitAll runs
 * through awaitWork so the body gets its outcome.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

object ContinuationUtils {
    /** The continuation a task resumes: bodies are resumed directly, so a body is its own. */
    @JvmStatic
    fun intercepted(waiting: EventChannel): EventChannel = waiting

    /** Emits every element of channel to collector, then consumes (cancels) the channel. */
    @JvmStatic
    fun emitAllFrom(collector: FlowCollector<Any?>, channel: ReceiveChannel<Any?>, consume: Boolean, waiting: EventChannel): Any? =
        awaitWork(waiting) { collector.emitAll(channel) }
}

/**
 * The top-level form of intercepted, which returns waiting itself.
 */
fun ownerSuspend(waiting: EventChannel): EventChannel = ContinuationUtils.intercepted(waiting)
