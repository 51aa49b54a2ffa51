/*
 * A fixed false flag, exposed as a static field for Java callers.
 */
package unnamed

object HandwritingSupport {
    /** Whether text input also starts stylus handwriting; this app does not offer it. */
    @JvmField
    val stylusHandwriting = false
}
