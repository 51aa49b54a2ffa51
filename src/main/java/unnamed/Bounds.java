/*
 * An immutable float rectangle compared by value; intersect and isEmpty work together to test
 * overlap.
 */
package unnamed;

/** A rectangle in float pixels. */
public final class Bounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public boolean isEmpty() {
        // Zero width or height counts as empty, and so does an inverted rectangle.
        return left >= right || top >= bottom;
    }

    /** The overlap of the two rectangles. */
    public Bounds intersect(Bounds other) {
        // (0,0,10,10) with (5,5,20,20) gives (5,5,10,10), while (0,0,5,5) with (8,8,9,9) gives
        // (8,8,5,5), which isEmpty reports as empty.
        return new Bounds(Math.max(left, other.left), Math.max(top, other.top), Math.min(right, other.right), Math.min(bottom, other.bottom));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Bounds)) {
            return false;
        }
        Bounds b = (Bounds) other;
        return left == b.left && top == b.top && right == b.right && bottom == b.bottom;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new float[] {left, top, right, bottom});
    }
}
