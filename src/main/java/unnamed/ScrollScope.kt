/*
 * scrollBy returns the part of pixels consumed, which ScrollContext repacks as an offset.
 */
package unnamed

/** What a scroll block scrolls by. */
fun interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}
