/*
 * An immutable copy of four pixel insets, so code that holds one does not depend on the platform
 * Insets type; fromPlatform copies the four fields one by one.
 */
package unnamed;

/** Inset sizes in pixels on each side. */
public final class CompatInsets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public CompatInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static CompatInsets fromPlatform(android.graphics.Insets insets) {
        return new CompatInsets(insets.left, insets.top, insets.right, insets.bottom);
    }
}
