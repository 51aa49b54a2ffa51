/*
 * Stores each position it is fed with its time, as a pair, in arrival order.
 */
package unnamed

/** Tracks one axis of a drag's velocity from the positions it is fed. */
class AxisVelocityTracker {
    @JvmField
    val samples = ArrayList<Pair<Long, Float>>()

    fun addPosition(position: Float, time: Long) {
        samples.add(time to position)
    }
}
