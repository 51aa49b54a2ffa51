/*
 * Joins a coroutine context and a Channel into a ProducerScope. Sends and receives go straight to
 * buffer, and channel returns this object. start launches the block in a new scope over the same
 * context and closes buffer once the block returns or throws.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

/** A producer coroutine: its block sends into buffer, which the collector receives from. */
class ProducerTask(context: CoroutineContext, private val buffer: Channel<Any?>) :
    ProducerScope<Any?>, SendChannel<Any?> by buffer, ReceiveChannel<Any?> by buffer {
    override val coroutineContext = context

    /**
     * Returning this keeps sends routed through the buffer delegation above.
     */
    override val channel: SendChannel<Any?> get() = this

    /** Starts block with receiver; the buffer closes when it ends, with its failure if it failed. */
    fun start(mode: CoroutineStart, receiver: Any?, block: Any) {
        CoroutineScope(coroutineContext).launch(start = mode) {
            // runCatching turns a thrown failure into the close cause, so collectors see the
            // error; a normal end closes the buffer with null.
            val failure = runCatching { runBody(block, receiver) }.exceptionOrNull()
            buffer.close(failure)
        }
    }
}
