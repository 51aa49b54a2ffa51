/*
 * Collects an icon's paths and their fills in two parallel lists, then hands both to a VectorIcon
 * with the name, size and viewport. The static addPath appends a path and its fill at the same
 * position, so fill i always paints path i. build reads the lists as they stand when it is called,
 * and the fixed-square method runs the whole sequence of constructor, addPath and build itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Builds a VectorIcon from paths added in drawing order. */
public final class IconBuilder {
    private final String name;
    private final float width;
    private final float height;
    private final float viewportWidth;
    private final float viewportHeight;
    private final ArrayList<List<PathCommand>> paths = new ArrayList<>();
    private final ArrayList<SolidFill> fills = new ArrayList<>();

    /** The tint, its blend mode, auto-mirroring and the defaults mask are taken and not kept: the icons here are tinted where drawn. */
    public IconBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    public static void addPath(IconBuilder builder, ArrayList nodes, SolidFill fill) {
        // The nodes go into a new list, so later changes to the caller's list do not reach this
        // builder.
        builder.paths.add(new ArrayList<PathCommand>(nodes));
        builder.fills.add(fill);
    }

    public VectorIcon build() {
        return new VectorIcon(name, width, height, viewportWidth, viewportHeight, paths, fills);
    }

    /** The stand-in for an icon this code names but does not draw: one solid square in a 24 dp viewport. */
    public static VectorIcon placeholder(String name) {
        IconBuilder builder = new IconBuilder(name, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        // The five commands trace (4,4) to (20,4), (20,20), (4,20) and back, a 16 by 16 square
        // with a 4-unit margin on every side of the viewport.
        PathCommands square = new PathCommands(20);
        square.moveTo(4.0f, 4.0f);
        square.horizontalLineTo(20.0f);
        square.verticalLineTo(20.0f);
        square.horizontalLineTo(4.0f);
        square.close();
        addPath(builder, square.nodes, new SolidFill(ColorConstants.black));
        return builder.build();
    }
}
