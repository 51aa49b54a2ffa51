/*
 * align returns the start offset of a size within a space, mirroring the bias in right-to-left
 * layouts.
 */
package unnamed;

/** Places a size within a space by bias: -1 at the start, 0 centred, 1 at the end. */
public final class HorizontalAlignment {
    public final float bias;

    public HorizontalAlignment(float bias) {
        this.bias = bias;
    }

    public int align(int size, int space, LayoutDirection layoutDirection) {
        float center = (space - size) / 2.0f;
        float resolvedBias = layoutDirection == LayoutDirection.Ltr ? bias : -bias;
        // E.g. size 20 in space 100 gives centre 40: bias -1 gives 0, bias 0 gives 40 and bias 1
        // gives 80.
        return Math.round(center * (1.0f + resolvedBias));
    }
}
