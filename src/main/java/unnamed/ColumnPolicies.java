/*
 * One more forwarding layer: ColumnPolicies, ColumnLayouts and ColumnLayout all reach the same
 * constructor.
 */
package unnamed;

public final class ColumnPolicies {
    public static ColumnPolicy columnMeasurePolicy(SpacedArrangement arrangement, HorizontalAlignment alignment, UiComposer composer, int changed) {
        return ColumnLayouts.columnPolicy(arrangement, alignment, composer, changed);
    }
}
