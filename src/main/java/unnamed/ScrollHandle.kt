/*
 * A single-method interface whose scrollBy takes and returns untyped values.
 */
package unnamed

/** The nested scroll a scroll block drives. */
fun interface ScrollHandle {
    fun scrollBy(delta: Any?): Any?
}
