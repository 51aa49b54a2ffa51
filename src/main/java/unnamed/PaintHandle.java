/*
 * Holds one anti-aliased platform Paint that drawing code shares through its public field.
 */
package unnamed;

import android.graphics.Paint;

/** A platform paint used for drawing. */
public final class PaintHandle {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
}
