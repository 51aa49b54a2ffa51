/*
 * Maps packed text-align integers to display names. The values 1 to 6 name the alignments,
 * Integer.MIN_VALUE is Unspecified, and any other value, 0 included, reads as Invalid.
 */
package unnamed;

/** Names of the packed text-align values. */
public abstract class TextAligns {
    public static final int UNSPECIFIED = Integer.MIN_VALUE;

    public static String describe(int value) {
        switch (value) {
            case 1: return "Left";
            case 2: return "Right";
            case 3: return "Center";
            case 4: return "Justify";
            case 5: return "Start";
            case 6: return "End";
            case UNSPECIFIED: return "Unspecified";
            default: return "Invalid";
        }
    }
}
