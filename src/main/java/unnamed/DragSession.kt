/*
 * Keeps a running drag's converter, trackers and channel together so they pass as one value; the
 * companion lets Java poll the channel.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

/** A drag in progress: how it scrolls, its velocity trackers (trackers.xTracker, trackers.yTracker) and its event channel. */
class DragSession(@JvmField val converter: DragAxisConverter, @JvmField val trackers: ViewTrackerHolder, @JvmField val events: Channel<Any?>) {
    /**
     * pendingEvent never suspends: tryReceive returns at once, and an empty or closed channel
     * yields null.
     */
    companion object {
        /** The next event already waiting in the channel, else null. */
        @JvmStatic
        fun pendingEvent(events: Channel<Any?>): DragEvent? = events.tryReceive().getOrNull() as DragEvent?
    }
}
