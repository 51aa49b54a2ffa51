/*
 * Creates, resets and translates 4x4 transforms in plain float arrays, changing them in place.
 */
package unnamed;

/** 4x4 transforms as 16 floats, row by row, with the translation in values 12 and 13. */
public abstract class MatrixValues {
    public static float[] create() {
        float[] values = new float[16];
        reset(values);
        return values;
    }

    public static void reset(float[] values) {
        for (int i = 0; i < 16; i++) {
            // Indices 0, 5, 10 and 15 form the diagonal, so this yields the identity.
            values[i] = i % 5 == 0 ? 1.0f : 0.0f;
        }
    }

    /** Translates points by (x, y) before the matrix's own transform applies. */
    public static void translate(float[] m, float x, float y) {
        for (int col = 0; col < 4; col++) {
            // For identity and (3, 4): m[12] becomes 3 and m[13] becomes 4.
            m[12 + col] += m[col] * x + m[4 + col] * y;
        }
    }
}
