package unnamed

/** An unchanging set in insertion order: its head (e), tail (f) and each element's links (g). */
class PersistentOrderedSet(@JvmField val e: Any?, @JvmField val f: Any?, @JvmField val g: PersistentMap) {
    fun isEmpty(): Boolean = g.isEmpty()

    /** This set without element, its neighbours linked to each other; this set when element is absent. */
    fun remove(element: Any?): PersistentOrderedSet {
        val link = g[element] as Links? ?: return this
        var links = g.without(element)
        if (link.a !== LinkEnds.END) {
            links = links.a(link.a, Links((links[link.a] as Links).a, link.b))
        }
        if (link.b !== LinkEnds.END) {
            links = links.a(link.b, Links(link.a, (links[link.b] as Links).b))
        }
        return PersistentOrderedSet(if (link.a === LinkEnds.END) link.b else e, if (link.b === LinkEnds.END) link.a else f, links)
    }
}
