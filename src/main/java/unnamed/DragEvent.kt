package unnamed

/** A drag event: its movement packed as an offset (a), its time (b), and whether the drag stops with it (c). */
class DragEvent(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Boolean) {
    /** This event followed by next: both movements, next's time and stop. */
    fun a(next: DragEvent): DragEvent {
        val x = Float.fromBits((a shr 32).toInt()) + Float.fromBits((next.a shr 32).toInt())
        val y = Float.fromBits(a.toInt()) + Float.fromBits(next.a.toInt())
        return DragEvent((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL), next.b, next.c)
    }
}
