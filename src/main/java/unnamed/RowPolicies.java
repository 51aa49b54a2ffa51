/*
 * Hands every argument on to RowLayouts.rowPolicy, so each call makes a new RowPolicy.
 */
package unnamed;

public final class RowPolicies {
    public static RowPolicy rowMeasurePolicy(SpacedArrangement arrangement, Alignment alignment, UiComposer composer, int changed) {
        return RowLayouts.rowPolicy(arrangement, alignment, composer, changed);
    }
}
