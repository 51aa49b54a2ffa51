/*
 * A callback run with an Android View: every call asks the FloatProvider afresh and sets that
 * value on the view.
 */
package unnamed;

import android.view.View;

/** Gives the layer (the view an item is drawn in) the provider's current alpha. */
public final class AlphaLayerBlock implements UnaryFunction {
    public final FloatProvider alpha;

    /** The kinds (0 placeholder, 1 prefix, 2 suffix) share this one body. */
    public AlphaLayerBlock(FloatProvider alpha, int kind) {
        this.alpha = alpha;
    }

    @Override
    public Object invoke(Object layer) {
        ((View) layer).setAlpha(alpha.invoke());
        return UnitValue.INSTANCE;
    }
}
