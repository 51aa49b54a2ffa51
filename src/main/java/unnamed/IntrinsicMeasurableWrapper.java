/*
 * Lets an intrinsic query reuse the ordinary measure path. The wrapper carries the query's
 * min-or-max and width-or-height choice, and measure answers with the matching intrinsic size of
 * the child. The four intrinsic methods pass straight through to the wrapped child.
 */
package unnamed;

/**
 * Stands in for a child during an intrinsic query: measuring it gives a placeable whose asked-for
 * side is the child's intrinsic size and whose other side is the constraint's maximum.
 */
public final class IntrinsicMeasurableWrapper implements MeasurableItem {
    public final MeasurableItem measurable;
    public final IntrinsicMinMax minMax;
    public final IntrinsicWidthHeight widthHeight;

    /** The int is the kind; the plain wrapper (0) is the only one built. */
    public IntrinsicMeasurableWrapper(MeasurableItem measurable, IntrinsicMinMax minMax, IntrinsicWidthHeight widthHeight, int kind) {
        this.measurable = measurable;
        this.minMax = minMax;
        this.widthHeight = widthHeight;
    }

    @Override
    public Placeable measure(long constraints) {
        // Any value other than Max counts as Min, and any side other than Width is taken as a
        // height query.
        boolean max = minMax == IntrinsicMinMax.Max;
        if (widthHeight == IntrinsicWidthHeight.Width) {
            // The cross side is the constraint's maximum, which is Integer.MAX_VALUE when
            // unbounded; with a max height of 100, a Max Width query gives maxIntrinsicWidth(100)
            // by 100.
            int height = LayoutConstraints.maxHeight(constraints);
            return new Placeable(max ? measurable.maxIntrinsicWidth(height) : measurable.minIntrinsicWidth(height), height);
        }
        int width = LayoutConstraints.maxWidth(constraints);
        return new Placeable(width, max ? measurable.maxIntrinsicHeight(width) : measurable.minIntrinsicHeight(width));
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return measurable.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return measurable.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return measurable.maxIntrinsicHeight(width);
    }
}
