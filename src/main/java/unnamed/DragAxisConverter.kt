/*
 * Picks one axis out of packed offsets. axisValue reads the y float from the low 32 bits when
 * vertical, else the x float from the high 32 bits. toOffset rebuilds an offset with the value on
 * that axis and zero on the other. Because of this, reverseIfNeeded and alongAxis both drop the
 * other axis.
 */
package unnamed

/**
 * Turns drag offsets (packed x in the high and y in the low 32 bits) into scroll deltas along one
 * axis and back, reversed when reverse is set.
 */
class DragAxisConverter(@JvmField val vertical: Boolean, @JvmField val reverse: Boolean) {
    /** The offset reversed if needed. */
    fun reverseIfNeeded(offset: Long): Long = if (reverse) toOffset(-axisValue(offset)) else offset

    /** The delta reversed if needed. */
    fun reverseIfNeeded(delta: Float): Float = if (reverse) -delta else delta

    /** The offset along the axis only. */
    fun alongAxis(offset: Long): Long = toOffset(axisValue(offset))

    /** The offset's value along the axis. */
    fun axisValue(offset: Long): Float = Float.fromBits((if (vertical) offset else offset shr 32).toInt())

    /** The delta as the scroll scope takes it: the drag offset it came from is reversed already (reverseIfNeeded). */
    fun toScrollDelta(delta: Float): Float = delta

    /** A delta as an offset along the axis. */
    fun toOffset(delta: Float): Long {
        // Masking to 32 bits stops a negative float's sign-extended raw bits from spilling into
        // the high half.
        val bits = delta.toRawBits().toLong() and 0xffffffffL
        // Vertical keeps the value in the low y bits with x zero, while horizontal shifts it up
        // into x, e.g. 2f becomes x 2, y 0.
        return if (vertical) bits else (bits shl 32) or (0f.toRawBits().toLong())
    }
}
