/*
 * Wraps a 16-float array, holding it as given rather than a copy.
 */
package unnamed;

/** A 4x4 transform in the MatrixValues layout. */
public final class MatrixValue {
    public final float[] values;

    public MatrixValue(float[] values) {
        this.values = values;
    }
}
