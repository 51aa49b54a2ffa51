/*
 * isCollapsed compares the two halves: 0x0000000500000005 (5 to 5) is collapsed, but
 * 0x0000000300000007 is not.
 */
package unnamed

/** A text range packed as start in the high and end in the low 32 bits. */
class SomeValue(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic
        fun isCollapsed(packed: Long): Boolean = (packed ushr 32).toInt() == packed.toInt()
    }
}
