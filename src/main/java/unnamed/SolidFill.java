/*
 * Immutable: color is a long fixed at construction.
 */
package unnamed;

/** A path's fill of one colour. */
public final class SolidFill {
    public final long color;

    public SolidFill(long color) {
        this.color = color;
    }
}
