/*
 * Holds one corner radius, fixed at construction.
 */
package unnamed;

/** A shape with rounded corners of one radius in dp; the circle is the half-size radius. */
public final class RoundedShape {
    public final float radius;

    public RoundedShape(float radius) {
        this.radius = radius;
    }
}
