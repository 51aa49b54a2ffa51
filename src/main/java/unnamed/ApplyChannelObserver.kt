/*
 * Bridges state applies to coroutine channels. Making one adds it to ApplyObservers, and watch
 * adds a channel. Each apply sends the changed set to every watched channel with trySend, which
 * does not suspend.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

/** An apply observer, registered when made, that wakes every channel it watches on each apply. */
class ApplyChannelObserver : ChannelObserver, BinaryFunction<Any?, Any?, Any?> {
    private val channels = LinkedHashSet<Channel<Any?>>()

    init {
        synchronized(ApplyObservers.lock) {
            ApplyObservers.observers = ApplyObservers.observers + this
        }
    }

    fun watch(channel: Channel<Any?>) {
        channels.add(channel)
    }

    override fun invoke(changed: Any?, snapshot: Any?): Any? {
        // Iterates a copy, so a stopWaking during the loop cannot break the iteration.
        for (channel in channels.toList()) {
            channel.trySend(changed)
        }
        return UnitValue.INSTANCE
    }

    override fun stopWaking(channel: Channel<Any?>) {
        channels.remove(channel)
    }

    override fun dispose() = ApplyObserverHandle(0, this).dispose()
}
