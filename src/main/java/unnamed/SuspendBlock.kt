/*
 * Bridges a flow into a channel: each collected value goes to a ChannelSender over producer, and
 * collect's result or suspension goes back to the caller.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

/** Collects stream into producer, run by ContextSwitch in another context. */
class SuspendBlock(@JvmField val stream: Flow<Any?>, @JvmField val producer: SendChannel<Any?>, completion: EventChannel?, @JvmField val kind: Int) :
    BinaryFunction<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = stream.collect(ChannelSender(producer, 0), completion as EventChannel)
}
