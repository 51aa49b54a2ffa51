/*
 * Declares a single abstract method, so a Kotlin lambda can implement it.
 */
package unnamed

/** Scrolls by delta for a source; gives the part consumed. */
fun interface DeltaScroller {
    fun scrollBy(source: Int, delta: Float): Float
}
