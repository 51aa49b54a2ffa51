package unnamed

import kotlinx.coroutines.channels.Channel

object pv {
    /** A channel holding up to capacity elements; defaults is the call sites' default-argument mask. */
    @JvmStatic
    fun b(capacity: Int, defaults: Int, onUndelivered: Any?): xj = Channel(capacity)
}
