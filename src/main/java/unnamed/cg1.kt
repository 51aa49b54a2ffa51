package unnamed

import kotlinx.coroutines.channels.Channel

/** An apply observer, registered when made, that wakes every channel it watches on each apply. */
class cg1 : mo, BinaryFunction<Any?, Any?, Any?> {
    private val channels = LinkedHashSet<Channel<Any?>>()

    init {
        synchronized(ih1.c) {
            ih1.h = ih1.h + this
        }
    }

    fun watch(channel: Channel<Any?>) {
        channels.add(channel)
    }

    override fun invoke(changed: Any?, snapshot: Any?): Any? {
        for (channel in channels.toList()) {
            channel.trySend(changed)
        }
        return UnitValue.INSTANCE
    }

    override fun i(channel: Channel<Any?>) {
        channels.remove(channel)
    }

    override fun e() = ah1(0, this).a()
}
