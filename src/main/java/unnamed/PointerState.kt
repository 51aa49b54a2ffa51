/*
 * Holds one flag, which stays false until code sets handled.
 */
package unnamed

/** Whether a release has been seen and dealt with. */
class PointerState {
    @JvmField
    var handled = false
}
