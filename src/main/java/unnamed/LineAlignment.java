/*
 * Adds nothing to Alignment; both biases go straight to its constructor.
 */
package unnamed;

/** Alignment under the name the picker rows give the alignment of their trailing part. */
public final class LineAlignment extends Alignment {
    public LineAlignment(float horizontalBias, float verticalBias) {
        super(horizontalBias, verticalBias);
    }
}
