/*
 * The two flags are separate mutable values, so changing one leaves the other as it was.
 */
package unnamed

/** Two flags that start alike: primary is the shown state, secondary the requested one. */
class DualFlagState(initial: Boolean) {
    @JvmField
    val primary = MutableValue(initial)

    @JvmField
    val secondary = MutableValue(initial)
}
