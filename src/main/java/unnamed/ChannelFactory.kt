/*
 * A JVM-static channel maker; a full buffer suspends senders under SUSPEND and drops elements
 * under either DROP setting.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

object ChannelFactory {
    /** Channel(capacity, overflow); defaults is the call's compiled default-argument mask (no element-drop handler). */
    @JvmStatic
    fun create(capacity: Int, defaults: Int, overflow: BufferOverflow): Channel<Any?> = Channel(capacity, overflow)
}
