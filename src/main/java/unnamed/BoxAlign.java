/*
 * Adds no fields or methods to Alignment; its two biases pass straight up.
 */
package unnamed;

/** Alignment under the name the box layouts take. */
public class BoxAlign extends Alignment {
    public BoxAlign(float horizontalBias, float verticalBias) {
        super(horizontalBias, verticalBias);
    }
}
