/*
 * Rounds floats up to ints and packs whole sp sizes into longs; sp widens the int to float before
 * taking its bits.
 */
package unnamed;

public abstract class Units {
    public static int ceilToInt(float value) {
        return (int) Math.ceil(value);
    }

    /** A text unit in sp, packed as TextUnits reads it: the kind in the high 32 bits, the value's bits in the low. */
    public static long sp(int value) {
        return (1L << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
