/*
 * Keeps insertion order as a doubly linked list stored in a PersistentMap from each element to its
 * Links, with LinkEnds.END marking both ends.
 */
package unnamed

/** An unchanging set in insertion order: its head, tail and each element's links. */
class PersistentOrderedSet(@JvmField val first: Any?, @JvmField val last: Any?, @JvmField val links: PersistentMap) {
    fun isEmpty(): Boolean = links.isEmpty()

    /** This set without element, its neighbours linked to each other; this set when element is absent. */
    fun remove(element: Any?): PersistentOrderedSet {
        val link = links[element] as Links? ?: return this
        var remaining = links.without(element)
        // Each neighbour that exists gets a new Links that skips the removed element; removing B
        // from A, B, C gives A the next C and gives C the previous A.
        if (link.previous !== LinkEnds.END) {
            remaining = remaining.with(link.previous, Links((remaining[link.previous] as Links).previous, link.next))
        }
        if (link.next !== LinkEnds.END) {
            remaining = remaining.with(link.next, Links(link.previous, (remaining[link.next] as Links).next))
        }
        // first and last change only when the removed element sat at an end; removing the only
        // element leaves both as END.
        return PersistentOrderedSet(if (link.previous === LinkEnds.END) link.next else first, if (link.next === LinkEnds.END) link.previous else last, remaining)
    }
}
