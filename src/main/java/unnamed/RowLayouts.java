/*
 * Builds a new RowPolicy from the arrangement and alignment on every call.
 */
package unnamed;

public final class RowLayouts {
    public static RowPolicy rowPolicy(SpacedArrangement arrangement, Alignment alignment, UiComposer composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
