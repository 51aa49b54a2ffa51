package unnamed

import kotlinx.coroutines.channels.Channel

/** A registered observer that wakes channels: i stops waking one, e unregisters it. */
interface ChannelObserver {
    fun i(channel: Channel<Any?>)

    fun e()
}
