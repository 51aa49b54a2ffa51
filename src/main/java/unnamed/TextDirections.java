/*
 * Maps packed text-direction integers to display names. The values 1 to 5 name the directions,
 * Integer.MIN_VALUE is Unspecified, and anything else, 0 included, reads as Invalid.
 */
package unnamed;

/** Names of the packed text-direction values. */
public abstract class TextDirections {
    public static final int UNSPECIFIED = Integer.MIN_VALUE;

    public static String describe(int value) {
        switch (value) {
            case 1: return "Ltr";
            case 2: return "Rtl";
            case 3: return "Content";
            case 4: return "ContentOrLtr";
            case 5: return "ContentOrRtl";
            case UNSPECIFIED: return "Unspecified";
            default: return "Invalid";
        }
    }
}
