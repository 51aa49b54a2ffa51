/*
 * Forwards a flow into a channel: emit suspends while the channel's buffer is full.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

/** Sends each collected value into the producer's channel. */
class ChannelSender(@JvmField val producer: SendChannel<Any?>, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = producer.send(value)
}
