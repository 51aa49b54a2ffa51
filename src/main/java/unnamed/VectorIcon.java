/*
 * An immutable icon description used as an IconImage: its dimensions, its viewport, and per-path
 * command lists with their fills.
 */
package unnamed;

import java.util.List;

/** A vector icon: its name, size in dp, viewport, and its paths with their fills, in drawing order. */
public final class VectorIcon implements IconImage {
    public final String name;
    public final float width;
    public final float height;
    public final float viewportWidth;
    public final float viewportHeight;
    public final List<List<PathCommand>> paths;
    public final List<SolidFill> fills;

    /**
     * Stores both lists as given without copying, so changes a caller later makes to them show
     * through the icon.
     */
    public VectorIcon(String name, float width, float height, float viewportWidth, float viewportHeight, List<List<PathCommand>> paths, List<SolidFill> fills) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.paths = paths;
        this.fills = fills;
    }
}
