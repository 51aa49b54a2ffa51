/*
 * Makes a column measure policy from an arrangement and a horizontal alignment, a new one on each
 * call.
 */
package unnamed;

public final class ColumnLayout {
    /** The int is the caller's change flags; a policy is a plain value, so nothing is remembered. */
    public static ColumnMeasurePolicy columnMeasurePolicy(SpacedArrangement arrangement, HorizontalAlignment alignment, UiComposer composer, int changed) {
        return new ColumnMeasurePolicy(arrangement, alignment);
    }
}
