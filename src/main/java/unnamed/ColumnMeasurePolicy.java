/*
 * Adds nothing to ColumnPolicy; both arguments pass straight to it.
 */
package unnamed;

/** ColumnPolicy under the name the date screen uses. */
public final class ColumnMeasurePolicy extends ColumnPolicy {
    public ColumnMeasurePolicy(SpacedArrangement arrangement, HorizontalAlignment alignment) {
        super(arrangement, alignment);
    }
}
