/*
 * Immutable: spacing and the alignment function are fixed at construction, for layout to read.
 */
package unnamed;

/** Lays children out one after another, spacing dp apart, placed by alignment (size, direction) to offset. */
public final class SpacedArrangement {
    public final float spacing;
    public final BinaryFunction alignment;

    public SpacedArrangement(float spacing, BinaryFunction alignment) {
        this.spacing = spacing;
        this.alignment = alignment;
    }
}
