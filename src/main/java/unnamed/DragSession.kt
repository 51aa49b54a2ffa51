package unnamed

import kotlinx.coroutines.channels.Channel

/** A drag in progress: how it scrolls (a), its velocity trackers (e.f, e.g) and its event channel (f). */
class DragSession(@JvmField val a: DragAxisConverter, @JvmField val e: oe0, @JvmField val f: Channel<Any?>) {
    companion object {
        /** The next event already waiting in the channel, else null. */
        @JvmStatic
        fun e(events: Channel<Any?>): DragEvent? = events.tryReceive().getOrNull() as DragEvent?
    }
}
