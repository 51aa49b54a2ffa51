/*
 * Implementers report attachment and fold their screen transform into a caller-owned matrix in
 * place.
 */
package unnamed;

/** Where a laid-out element sits: attached or not, and its transform to screen pixels. */
public interface NodeCoordinates {
    boolean isAttached();

    /** Multiplies the 4x4 matrix (MatrixValues layout) by this element's local-to-screen transform. */
    void transformToScreen(float[] matrix);
}
