/*
 * create clamps the four bounds and packs them into one long, and the four readers shift them back
 * out. A value round-trips unchanged when it is from 0 to 65534 or is Infinity.
 */
package unnamed;

/**
 * Packed layout constraints: min width, max width, min height and max height, 16 bits each from
 * the high end. 0xFFFF stands for Infinity, an unbounded maximum.
 */
public abstract class LayoutConstraints {
    public static final int INFINITY = Integer.MAX_VALUE;

    /** Mask bits 1, 2, 4 and 8 give the four values their defaults: 0, Infinity, 0, Infinity. */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        // create(10, INFINITY, 0, 300, 0) stores 10, 0xFFFF, 0 and 300; with mask 15, all four
        // inputs are ignored.
        return (field((mask & 1) != 0 ? 0 : minWidth) << 48) | (field((mask & 2) != 0 ? INFINITY : maxWidth) << 32)
                | (field((mask & 4) != 0 ? 0 : minHeight) << 16) | field((mask & 8) != 0 ? INFINITY : maxHeight);
    }

    private static long field(int value) {
        // Every value other than Infinity is capped at 0xFFFE, so 70000 is stored as 65534 and is
        // never read back as Infinity.
        return value == INFINITY ? 0xFFFFL : Math.min(value, 0xFFFE);
    }

    private static int value(long constraints, int shift) {
        // The unsigned shift reads the top field correctly even when its high bit makes the long
        // negative.
        int raw = (int) ((constraints >>> shift) & 0xFFFFL);
        return raw == 0xFFFF ? INFINITY : raw;
    }

    public static int minWidth(long constraints) {
        return value(constraints, 48);
    }

    public static int maxWidth(long constraints) {
        return value(constraints, 32);
    }

    public static int minHeight(long constraints) {
        return value(constraints, 16);
    }

    public static int maxHeight(long constraints) {
        return value(constraints, 0);
    }
}
