/*
 * Measures a container by measuring each child once with the container's own constraints and
 * combining the sizes by kind. The result has a fixed width and height.
 */
package unnamed;

import java.util.List;

/**
 * The measure policy of a column, row or box: kind names which, with the arrangement of its
 * children along the main axis and their alignment across it.
 */
public class LayoutPolicy implements IntrinsicMeasurePolicy {
    public final String kind;
    public final SpacedArrangement arrangement;
    public final Object alignment;

    public LayoutPolicy(String kind, SpacedArrangement arrangement, Object alignment) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    /** Columns stack their children, rows line them up, boxes lay them over each other. */
    @Override
    public MeasureOutcome measure(MeasureScopeRef scope, List measurables, long constraints) {
        int width = 0;
        int height = 0;
        for (Object measurable : measurables) {
            Placeable placeable = ((MeasurableItem) measurable).measure(constraints);
            // Only the exact strings row and column add up a side; any other kind, box included,
            // takes maxima. Children of 30x10 and 20x15 give 50x15 as a row, 30x25 as a column and
            // 30x15 as a box.
            width = kind.equals("row") ? width + placeable.width : Math.max(width, placeable.width);
            height = kind.equals("column") ? height + placeable.height : Math.max(height, placeable.height);
        }
        // Copied into effectively final locals so the anonymous result can capture them; with no
        // children, both stay 0.
        int w = width;
        int h = height;
        return new MeasureOutcome() {
            @Override
            public int getWidth() {
                return w;
            }

            @Override
            public int getHeight() {
                return h;
            }
        };
    }
}
