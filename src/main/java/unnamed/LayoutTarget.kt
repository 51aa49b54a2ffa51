/*
 * A fun interface, so a lambda can supply the bounds.
 */
package unnamed

/** A laid-out child: its bounds within the scrolling node, null once it is detached. */
fun interface LayoutTarget {
    fun bounds(): Bounds?
}
