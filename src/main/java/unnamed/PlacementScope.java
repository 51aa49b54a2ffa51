/*
 * Places Placeable children by writing their positions through placeAt. The static helpers stand
 * in for calls that leave arguments at their defaults.
 */
package unnamed;

/** Places measured children at pixel positions, with the density their sizes were measured at. */
public class PlacementScope {
    public final float density;

    public PlacementScope(float density) {
        this.density = density;
    }

    public float getDensity() {
        return density;
    }

    /**
     * Passing null means placing through this method always clears any layer block the child had.
     */
    public void place(Placeable placeable, int x, int y, float zIndex) {
        placeable.placeAt(x, y, zIndex, null);
    }

    /**
     * Same as place with a zIndex of 0.
     */
    public static void placeDefault(PlacementScope scope, Placeable placeable, int x, int y) {
        scope.place(placeable, x, y, 0.0f);
    }

    /** Mask bit 4 leaves zIndex at its default, 0. */
    public static void placeWithLayerDefault(PlacementScope scope, Placeable placeable, int x, int y, UnaryFunction layerBlock, int mask) {
        placeable.placeAt(x, y, 0.0f, layerBlock);
    }
}
