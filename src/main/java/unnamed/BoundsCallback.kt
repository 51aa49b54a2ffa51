/*
 * BoundsProvider shifts what this returns by the child's top-left corner.
 */
package unnamed

/** The part of a child to bring into view, in the child's own coordinates; null for none. */
fun interface BoundsCallback {
    fun bounds(): Bounds?
}
