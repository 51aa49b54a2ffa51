/*
 * Packs two ints into one long, with start in the upper 32 bits and end in the lower 32.
 */
package unnamed;

public abstract class RangePacking {
    /** Packs a range the way TextRangeValue reads it. */
    public static long pack(int start, int end) {
        return (((long) start) << 32) | (end & 0xFFFFFFFFL);
    }
}
