/*
 * Hit-tests a point against Bounds and copies Bounds into a platform RectF.
 */
package unnamed;

import android.graphics.RectF;

public abstract class RectGeometry {
    /** Left and top edges are inside, right and bottom edges are not. */
    public static boolean containsPoint(Bounds rect, float x, float y) {
        // Example: a box from 0 to 10 holds x 0 but not x 10.
        return x >= rect.left && x < rect.right && y >= rect.top && y < rect.bottom;
    }

    public static RectF toRectF(Bounds rect) {
        return new RectF(rect.left, rect.top, rect.right, rect.bottom);
    }
}
