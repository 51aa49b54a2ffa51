/*
 * setFrom keeps the x, y and w rows and columns of a 4x4 matrix stored column by column; e.g.
 * m[12] and m[13] become the third column. addIcon returns Icons.add().
 */
package unnamed;

import android.graphics.Matrix;

public abstract class GraphicsSupport {
    /** Copies a 4x4 transform (MatrixValues layout) into a platform 3x3 matrix, dropping z. */
    public static void setFrom(Matrix matrix, float[] m) {
        matrix.setValues(new float[] {m[0], m[4], m[12], m[1], m[5], m[13], m[3], m[7], m[15]});
    }

    public static VectorIcon addIcon() {
        return Icons.add();
    }
}
