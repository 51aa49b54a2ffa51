/*
 * Rounded-corner shape constructors: any radius, or an infinite one that gives a circle.
 */
package unnamed;

public final class ShapeFactory {
    public static RoundedShape rounded(float radius) {
        return new RoundedShape(radius);
    }

    /** A radius no size reaches: capped at half the size, the shape is a circle. */
    public static final RoundedShape CIRCLE = new RoundedShape(Float.POSITIVE_INFINITY);
}
