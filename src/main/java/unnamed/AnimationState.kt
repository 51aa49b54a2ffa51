/*
 * Three mutable values that start at 0, false and null.
 */
package unnamed

/** An animation's progress, whether it runs, and its target. */
class AnimationState {
    @JvmField
    val progress = MutableValue(0f)

    @JvmField
    val running = MutableValue(false)

    @JvmField
    val target = MutableValue(null)
}
