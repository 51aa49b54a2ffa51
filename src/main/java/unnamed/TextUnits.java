/*
 * Reads packed text units: rawValue reinterprets the low 32 bits as a float, and describe names
 * the unit by its kind bits.
 */
package unnamed;

/**
 * A text unit packs its kind in the high 32 bits (see TextUnitKind) and its float value's bits in
 * the low 32.
 */
public abstract class TextUnits {
    /**
     * The kind bits are zero, so isUnspecified holds for it.
     */
    public static final long UNSPECIFIED = Float.floatToRawIntBits(Float.NaN) & 0xFFFFFFFFL;
    public static final TextUnitType[] TYPES = {new TextUnitType(0L), new TextUnitType(1L << 32), new TextUnitType(2L << 32)};

    public static boolean equalsUnit(long a, long b) {
        // Compares the packed bits, so equal NaN bit patterns match where a float == comparison
        // would not.
        return a == b;
    }

    public static float rawValue(long unit) {
        return Float.intBitsToFloat((int) unit);
    }

    public static boolean isUnspecified(long unit) {
        return (unit & 0xFF00000000L) == 0L;
    }

    public static String describe(long unit) {
        // Only bits 32 to 39 select the kind; sp and em append the float, as in 16.0.sp.
        String kind = TextUnitKind.unitName(unit & 0xFF00000000L);
        if (kind.equals("Sp")) return rawValue(unit) + ".sp";
        if (kind.equals("Em")) return rawValue(unit) + ".em";
        return kind;
    }
}
