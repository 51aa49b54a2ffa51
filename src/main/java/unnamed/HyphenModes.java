/*
 * describe maps 1, 2 and UNSPECIFIED (Integer.MIN_VALUE) to display names, and any other value to
 * Invalid.
 */
package unnamed;

/** Names of the packed hyphenation values. */
public abstract class HyphenModes {
    public static final int UNSPECIFIED = Integer.MIN_VALUE;

    public static String describe(int value) {
        switch (value) {
            case 1: return "Hyphens.None";
            case 2: return "Hyphens.Auto";
            case UNSPECIFIED: return "Hyphens.Unspecified";
            default: return "Invalid";
        }
    }
}
