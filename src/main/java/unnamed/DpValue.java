/*
 * Wraps one immutable float; sameValue uses Float.compare, so NaN equals NaN while 0.0 and -0.0
 * differ.
 */
package unnamed;

/** A length in density-independent pixels. */
public final class DpValue {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    /** Whether two lengths are the same, as their floats compare. */
    public static boolean sameValue(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
