/*
 * describe unpacks the three bytes: value 0x010203 reads as strategy 3, strictness 2 and wordBreak
 * 1, while 0 prints LineBreak.Unspecified.
 */
package unnamed;

/** Line-break values pack strategy, strictness and word break in their low three bytes. */
public abstract class LineBreaks {
    public static final int UNSPECIFIED = 0;

    public static String describe(int value) {
        if (value == UNSPECIFIED) return "LineBreak.Unspecified";
        return "LineBreak(strategy=" + (value & 0xFF) + ", strictness=" + ((value >> 8) & 0xFF) + ", wordBreak=" + ((value >> 16) & 0xFF) + ')';
    }
}
