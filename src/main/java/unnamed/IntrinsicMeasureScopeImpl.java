/*
 * Pairs the caller's intrinsic scope with a layout direction. getLayoutDirection returns the given
 * direction, not the scope's, so a query can run under a direction of its own.
 */
package unnamed;

/** Measures under an intrinsic query: the caller's scope with the given layout direction. */
public final class IntrinsicMeasureScopeImpl implements MeasureScope {
    public final IntrinsicScope scope;
    public final LayoutDirection layoutDirection;

    public IntrinsicMeasureScopeImpl(IntrinsicScope scope, LayoutDirection layoutDirection) {
        this.scope = scope;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }
}
