/*
 * Holds one pointer's position, pressed state, type and time. It also keeps a consumed flag that
 * starts false and stays true once consume has been called.
 */
package unnamed

/**
 * One pointer's change in an event: where the pointer is, whether it is down, its type (1 touch,
 * 2 mouse, 3 stylus) and its time. A handler that uses the change consumes it.
 */
class PointerChange(
    @JvmField val id: Long,
    @JvmField val x: Float,
    @JvmField val y: Float,
    @JvmField val pressed: Boolean,
    @JvmField val pointerType: Int,
    @JvmField val uptime: Long,
) {
    private var consumed = false

    fun isConsumed(): Boolean = consumed

    fun consume() {
        consumed = true
    }
}
