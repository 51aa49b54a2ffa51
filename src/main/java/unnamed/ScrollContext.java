/*
 * Converts one-dimensional scroll deltas to packed two-dimensional offsets and back along
 * orientation, and runs a scroll step through a ScrollScope. toOffset and toFloat are inverses on
 * the axis. performScroll unpacks the axis part, scrolls by it, and repacks what was consumed.
 */
package unnamed;

/** The scroll logic of a scrollable: the scope of the running scroll, and the nested scroll handle blocks get. */
public final class ScrollContext {
    public ScrollScope scrollScope;
    public final ScrollHandle handle;
    public Orientation orientation = Orientation.Vertical;
    public boolean reverseDirection;
    /** The nested scroll parent flings are shared with. */
    public FlingParent ticker;

    public ScrollContext(ScrollHandle handle) {
        this.handle = handle;
    }

    /** An offset (x and y floats packed in a long) holding delta on this scroll's axis. */
    public long toOffset(float delta) {
        float x = orientation == Orientation.Horizontal ? delta : 0.0f;
        float y = orientation == Orientation.Vertical ? delta : 0.0f;
        // x goes in the high 32 bits and y in the low 32 bits. Masking y keeps its sign bit from
        // filling the upper half. For example, vertical 3f packs to 0x0000000040400000.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** The offset's part on this scroll's axis. */
    public float toFloat(long offset) {
        // Horizontal reads the high half through an unsigned shift; otherwise the int cast keeps
        // the low half, y.
        return Float.intBitsToFloat((int) (orientation == Orientation.Horizontal ? offset >>> 32 : offset));
    }

    public float reverseIfNeeded(float value) {
        return reverseDirection ? -value : value;
    }

    /** Scrolls scope by offset's part on the axis; source says what scrolls (1 a drag, 2 a fling). Returns what was consumed. */
    public long performScroll(ScrollScope scope, long offset, int source) {
        return toOffset(scope.scrollBy(toFloat(offset)));
    }
}
