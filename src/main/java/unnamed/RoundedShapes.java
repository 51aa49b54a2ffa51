/*
 * Makes a RoundedShape through ShapeFactory.rounded with the given radius.
 */
package unnamed;

public final class RoundedShapes {
    public static RoundedShape rounded(float radius) {
        return ShapeFactory.rounded(radius);
    }
}
