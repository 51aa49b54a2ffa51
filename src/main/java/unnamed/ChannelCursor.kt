/*
 * hasNext runs the channel iterator's suspending check through awaitWork with the waiting channel;
 * next must follow a true hasNext.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

/** A channel's iterator in the bodies' form. */
class ChannelCursor(channel: ReceiveChannel<Any?>) {
    private val iterator = channel.iterator()

    fun hasNext(waiting: EventChannel): Any? = awaitWork(waiting) { iterator.hasNext() }

    fun next(): Any? = iterator.next()
}
