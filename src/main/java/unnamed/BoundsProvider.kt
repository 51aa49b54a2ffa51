/*
 * Offsets a child-relative part by the child's top-left corner; a missing child or part gives
 * null.
 */
package unnamed

/** Where a request wants to be seen, in the node's coordinates: the child's part, or the whole child. */
class BoundsProvider(@JvmField val node: ViewRequestNode, @JvmField val target: LayoutTarget, @JvmField val callback: BoundsCallback?) {
    fun bounds(): Bounds? {
        val child = target.bounds() ?: return null
        val part = if (callback == null) return child else callback.bounds() ?: return null
        // A child at (10,20,110,220) with part (5,5,15,15) gives (15,25,25,35).
        return Bounds(child.left + part.left, child.top + part.top, child.left + part.right, child.top + part.bottom)
    }
}
