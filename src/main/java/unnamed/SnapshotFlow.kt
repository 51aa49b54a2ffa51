package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * A snapshot flow (made by SnapshotFlows.q: collecting runs its source through RecomposerCoroutine variant
 * 4) and, made with kind 28, the reader that variant uses: F reads the source and has the channel
 * woken by the apply observer in f.
 */
class SnapshotFlow(@JvmField val kind: Int, @JvmField val flag: Boolean) : ValueFlow {
    @JvmField
    var f: Any? = null

    @JvmField
    var source: NullaryFunction<Any?>? = null

    fun F(channel: Channel<Any?>, source: NullaryFunction<Any?>): Any? {
        (f as ApplyChannelObserver).watch(channel)
        return source.invoke()
    }

    override fun b(collector: FlowStepCollector, waiting: EventChannel): Any? = RecomposerCoroutine(source, waiting).g(collector, waiting)
}
