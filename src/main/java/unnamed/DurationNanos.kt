/*
 * Wraps one float; minus subtracts the values and returns a new instance.
 */
package unnamed

/** A fling's speed along the scroll axis, in pixels a second. */
class DurationNanos(@JvmField val value: Float) {
    operator fun minus(other: DurationNanos) = DurationNanos(value - other.value)
}
