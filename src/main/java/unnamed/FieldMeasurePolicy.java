/*
 * Carries a text field's placement inputs in final fields. verticalPosition turns them into a y
 * coordinate for one item from the band height, the top padding and the label's height.
 */
package unnamed;

/** What a text field's placement reads: its alphas, label spacing and position, padding and line mode. */
public final class FieldMeasurePolicy {
    public final FloatProvider placeholderAlpha;
    public final FloatProvider prefixSuffixAlpha;
    public final float labelSpacing;
    public final PaddingValues paddingValues;
    public final boolean singleLine;
    public final LabelPosition labelPosition;

    public FieldMeasurePolicy(FloatProvider placeholderAlpha, FloatProvider prefixSuffixAlpha, float labelSpacing, PaddingValues paddingValues, boolean singleLine, LabelPosition labelPosition) {
        this.placeholderAlpha = placeholderAlpha;
        this.prefixSuffixAlpha = prefixSuffixAlpha;
        this.labelSpacing = labelSpacing;
        this.paddingValues = paddingValues;
        this.singleLine = singleLine;
        this.labelPosition = labelPosition;
    }

    /**
     * Single-line items are centred in the band, others sit at the top padding; either way they
     * stay below the lower half of the label.
     */
    public static int verticalPosition(int offset, FieldMeasurePolicy policy, int available, int topPadding, Placeable label, Placeable item) {
        // Centring rounds half the free space, e.g. available 56 with an item height of 20 gives
        // 18; multi-line items ignore available.
        int position = policy.singleLine ? Math.round((available - item.height) / 2.0f) : topPadding;
        // Half the label's height is a floor, e.g. a label 40 high lifts 18 to 20; with no label
        // the floor is 0, and offset is added last.
        return offset + Math.max(position, label != null ? label.height / 2 : 0);
    }
}
