/*
 * Forwards to ColumnLayout and widens the result to its ColumnPolicy base type.
 */
package unnamed;

public final class ColumnLayouts {
    public static ColumnPolicy columnPolicy(SpacedArrangement arrangement, HorizontalAlignment alignment, UiComposer composer, int changed) {
        return ColumnLayout.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
