/*
 * Records a child's fixed measured size, plus the position, z-index and layer block it was last
 * placed with. PlacementScope writes these placement fields through placeAt.
 */
package unnamed;

/** A measured child: its size, and where and how it was last placed. */
public class Placeable {
    public final int width;
    public final int height;
    public int x;
    public int y;
    public float zIndex;
    public UnaryFunction layerBlock;

    public Placeable(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Each call overwrites all four placement fields, so placing a child twice keeps only the last
     * placement.
     */
    public void placeAt(int x, int y, float zIndex, UnaryFunction layerBlock) {
        this.x = x;
        this.y = y;
        this.zIndex = zIndex;
        this.layerBlock = layerBlock;
    }
}
