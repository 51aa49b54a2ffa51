package unnamed

/** An unchanging set in insertion order: its head (e), tail (f) and each element's links (g). */
class w21(@JvmField val e: Any?, @JvmField val f: Any?, @JvmField val g: n21) {
    fun isEmpty(): Boolean = g.isEmpty()

    /** This set without element, its neighbours linked to each other; this set when element is absent. */
    fun remove(element: Any?): w21 {
        val link = g[element] as fo0? ?: return this
        var links = g.without(element)
        if (link.a !== t3.P) {
            links = links.a(link.a, fo0((links[link.a] as fo0).a, link.b))
        }
        if (link.b !== t3.P) {
            links = links.a(link.b, fo0(link.a, (links[link.b] as fo0).b))
        }
        return w21(if (link.a === t3.P) link.b else e, if (link.b === t3.P) link.a else f, links)
    }
}
