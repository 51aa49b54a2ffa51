/*
 * Implementers expose a scope of any type, which may be null, for hosted content.
 */
package unnamed

/** Holds the scope a hosted content lambda is called with. */
interface ContentHost {
    val scope: Any?
}
