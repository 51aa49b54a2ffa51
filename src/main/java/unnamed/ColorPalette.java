/*
 * Holds the dial colour as a long, the form the other colour constants use.
 */
package unnamed;

public final class ColorPalette {
    /** The clock dial's background, ARGB. */
    public static final long DIAL_COLOR = 0xFFE6E0E9L;
}
