package unnamed

/**
 * A snapshot flow (made by ke1.q: collecting runs its source through RecomposerCoroutine variant
 * 4) and, made with kind 28, the reader that variant uses: F reads the source and has the channel
 * woken by the apply observer in f.
 */
class m6(@JvmField val kind: Int, @JvmField val flag: Boolean) : k50 {
    @JvmField
    var f: Any? = null

    @JvmField
    var source: k80? = null

    fun F(channel: xj, source: k80): Any? {
        (f as cg1).watch(channel)
        return source.invoke()
    }

    override fun b(collector: l50, waiting: xq): Any? = RecomposerCoroutine(source, waiting).g(collector, waiting)
}
