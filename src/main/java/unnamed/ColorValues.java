/*
 * Keeps the unspecified marker so callers can test a colour against it.
 */
package unnamed;

public abstract class ColorValues {
    /** Not a colour: the marker for "no colour given" (16, outside the packed sRGB colours). */
    public static final long unspecified = 16L;
}
