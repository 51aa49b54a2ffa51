/*
 * A plain pair of biases fixed at construction; BoxAlign and BoxAlignment extend it without adding
 * fields.
 */
package unnamed;

/** Places content in a box by bias on each axis: -1 at the start or top, 0 centred, 1 at the end or bottom. */
public class Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    public Alignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
