/*
 * A single FlowCollector whose three untyped fields mean different things for each kind. emit
 * casts them as that kind needs, so the constructor's arguments must match the kind.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The collectors of the flow bodies. Kind 0 runs block for each value in its own child of the
 * scope, cancelling the child of the previous value; kind 1 stores each value in the state and
 * sends it on; kind 2 adds each value to the list and hands the list to the sink.
 */
class FlowCollectorAdapter(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Any kind other than 0 or 1 takes the list branch.
        when (kind) {
            0 -> {
                // first holds the job launched for the previous value, which is cancelled before
                // the new launch, so only the newest value's block is kept.
                val running = first as MutableRef<Any?>
                (running.value as Job?)?.cancel()
                // second is the scope and third the block; the new job is stored so the next value
                // can cancel it.
                running.value = (second as CoroutineScope).launch { runBody(third!!, value) }
            }
            // The state is set before send, so it already holds the value while send suspends.
            1 -> {
                (third as MutableValue).value = value
                (first as SendChannel<Any?>).send(value)
            }
            else -> {
                (first as MutableList<Any?>).add(value)
                (third as ItemSink).accept(first)
            }
        }
    }
}
