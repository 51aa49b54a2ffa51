/*
 * Builds a vector path as a list of PathCommand objects, one per call, kept in call order. Each
 * method appends a PathSegment tagged with its SVG letter, except lineToRelative, which appends a
 * RelativeLineToSegment. The nodes list is handed out directly as the result.
 */
package unnamed;

import java.util.ArrayList;

/** Records a path's commands in order, for IconBuilder.addPath. */
public final class PathCommands {
    public final ArrayList<PathCommand> nodes;

    /**
     * capacity only presizes the list; any number of commands can still be added.
     */
    public PathCommands(int capacity) {
        this.nodes = new ArrayList<>(capacity);
    }

    public void moveTo(float x, float y) {
        nodes.add(new PathSegment('M', x, y));
    }

    public void lineTo(float x, float y) {
        nodes.add(new PathSegment('L', x, y));
    }

    public void lineToRelative(float dx, float dy) {
        // This is the one command stored as its own segment type rather than as a lettered
        // PathSegment.
        nodes.add(new RelativeLineToSegment(dx, dy));
    }

    public void horizontalLineTo(float x) {
        nodes.add(new PathSegment('H', x));
    }

    public void horizontalLineToRelative(float dx) {
        nodes.add(new PathSegment('h', dx));
    }

    public void verticalLineTo(float y) {
        nodes.add(new PathSegment('V', y));
    }

    public void verticalLineToRelative(float dy) {
        nodes.add(new PathSegment('v', dy));
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        nodes.add(new PathSegment('c', dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        nodes.add(new PathSegment('s', dx1, dy1, dx2, dy2));
    }

    public void close() {
        // Z takes no numbers, so its args array is empty.
        nodes.add(new PathSegment('Z'));
    }
}
