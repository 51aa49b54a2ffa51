/*
 * Wraps a raw long unit type; equality and hashing use only that long, and toString names it.
 */
package unnamed;

/**
 * Packed unit type of a text size: unspecified, Sp or Em.
 */
public class TextUnitKind {
    public final long packedValue;

    public TextUnitKind(long type) {
        this.packedValue = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TextUnitKind) {
            return this.packedValue == ((TextUnitKind) obj).packedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return unitName(packedValue);
    }

    public static final boolean isSameRaw(long a, long b) {
        return a == b;
    }

    /**
     * Recognizes exactly three raw values: 0 is Unspecified, 1 << 32 (4294967296) is Sp and 2 <<
     * 32 (8589934592) is Em. Any other value, such as 1, gives Invalid.
     */
    public static String unitName(long unit) {
        if (isSameRaw(unit, 0L)) {
            return "Unspecified";
        } else if (isSameRaw(unit, 4294967296L)) {
            return "Sp";
        } else if (isSameRaw(unit, 8589934592L)) {
            return "Em";
        } else {
            return "Invalid";
        }
    }
}
