/*
 * Keeps a scroll offset, a content size and the last applied insets. layout records the size and
 * shifts the offset when the insets' start or top differs from the stored range. It then clamps
 * the offset into the size and records start.
 */
package unnamed;

public final class ScrollLayoutState {
    public final ScrollAnim anim;
    public final FloatState offset;
    public final FloatState size;
    public final IntAnimState scrollOffset;
    public static final SpringSpec DEFAULT_SPEC =
            NodeUtils.create(new SpringParams(18, (byte) 0), new FloatSpecParams(20));
    /**
     * Starts at Insets.ZERO, so the first layout whose start or top differs from it triggers a
     * shift.
     */
    public Insets range = Insets.ZERO;
    public long measuredSize = Consts.UNSET;

    public ScrollLayoutState(Orientation orientation, float initialOffset) {
        this.offset = new FloatState(initialOffset);
        this.size = new FloatState(0.0f);
        this.scrollOffset = new IntAnimState(0);
        this.anim = new ScrollAnim(orientation, AnimDefaults.DEFAULT);
    }

    public final void layout(Orientation orientation, Insets insets, int start, int end) {
        float totalSize = (float) (end - start);
        this.size.set(totalSize);
        float minOffset = insets.start;
        float expectedOffset = insets.top;
        float maxOffset = this.range.start;
        FloatState floatAtom = this.offset;
        // Only start and top are compared, so a change in end or bottom alone shifts nothing and
        // leaves range as it was.
        if (minOffset != maxOffset || expectedOffset != this.range.top) {
            boolean isVertical = orientation == Orientation.Vertical;
            float newRangeStart = isVertical ? expectedOffset : minOffset;
            float newRangeEnd = isVertical ? insets.bottom : insets.end;
            float value = floatAtom.get();
            float currentOffset = (float) start;
            float relativeRangeEnd = value + currentOffset;
            // Example, vertical: offset 10, start 5, top 0, bottom 30. Since 30 exceeds 15, the
            // shift is 15 and the offset becomes 25; with end 25 the clamp below then lowers it to
            // 20.
            float clampedOffset =
                    newRangeEnd > relativeRangeEnd
                                    || (newRangeStart < value && newRangeEnd - newRangeStart > currentOffset)
                            ? newRangeEnd - relativeRangeEnd
                            : (newRangeStart < value && newRangeEnd - newRangeStart <= currentOffset)
                                    ? newRangeStart - value
                                    : 0.0f;
            floatAtom.set(floatAtom.get() + clampedOffset);
            this.range = insets;
        }
        floatAtom.set(Maths.clamp(floatAtom.get(), 0.0f, totalSize));
        this.scrollOffset.set(start);
    }
}
