/*
 * One class serves both roles: kind picks the role, and source and observer are set after
 * construction.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * A snapshot flow (made by SnapshotFlows.snapshotFlow: collecting runs its source through
 * RecomposerCoroutine variant 4) and, made with kind 28, the reader that variant uses: readAndWatch
 * reads the source and has the channel woken by its apply observer.
 */
class SnapshotFlow(@JvmField val kind: Int, @JvmField val flag: Boolean) : ValueFlow {
    @JvmField
    var observer: Any? = null

    @JvmField
    var source: NullaryFunction<Any?>? = null

    fun readAndWatch(channel: Channel<Any?>, source: NullaryFunction<Any?>): Any? {
        (observer as ApplyChannelObserver).watch(channel)
        return source.invoke()
    }

    /**
     * Each collect starts a fresh RecomposerCoroutine over source, with waiting as its
     * continuation.
     */
    override fun collect(collector: FlowStepCollector, waiting: EventChannel): Any? = RecomposerCoroutine(source, waiting).start(collector, waiting)
}
