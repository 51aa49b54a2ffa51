/*
 * ApplyChannelObserver implements it; stopWaking drops one channel while the others keep being
 * woken.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

/** A registered observer that wakes channels: stopWaking stops waking one, dispose unregisters it. */
interface ChannelObserver {
    fun stopWaking(channel: Channel<Any?>)

    fun dispose()
}
