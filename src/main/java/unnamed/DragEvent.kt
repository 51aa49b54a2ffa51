/*
 * followedBy merges two events into one by adding their x and y floats separately, keeping the
 * later event's time and stop flag.
 */
package unnamed

/** A drag event: its movement packed as an offset, its time, and whether the drag stops with it. */
class DragEvent(@JvmField val delta: Long, @JvmField val time: Long, @JvmField val stops: Boolean) {
    /** This event followed by next: both movements, next's time and stop. */
    fun followedBy(next: DragEvent): DragEvent {
        val x = Float.fromBits((delta shr 32).toInt()) + Float.fromBits((next.delta shr 32).toInt())
        val y = Float.fromBits(delta.toInt()) + Float.fromBits(next.delta.toInt())
        // The y half is masked before it is joined, so its sign bits cannot overwrite x; e.g.
        // (1,2) followed by (3,-1) gives (4,1).
        return DragEvent((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL), next.time, next.stops)
    }
}
