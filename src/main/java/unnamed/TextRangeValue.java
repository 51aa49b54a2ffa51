/*
 * Unpacks ranges by bit position: start takes the high 32 bits and end the low 32. Example: (3L <<
 * 32) | 7 gives start 3 and end 7.
 */
package unnamed;

/** A text range packed as start in the high and end in the low 32 bits. */
public class TextRangeValue {
    public static final long zero = 0L;

    public final long packedValue;

    public TextRangeValue(long packedValue) {
        this.packedValue = packedValue;
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }
}
