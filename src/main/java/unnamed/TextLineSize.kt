/*
 * Computes one line's height as fontSize times density times lineHeight, rounded up; for example,
 * 16 × 2 × 1.5 gives 48.
 */
package unnamed

import kotlin.math.ceil

object TextLineSize {
    /** The size of one line of text, packed as width (0) in the high and height in the low 32 bits. */
    @JvmStatic
    fun lineSize(fontSize: Float, density: Float, lineHeight: Float): Long = ceil(fontSize * density * lineHeight).toLong()
}
