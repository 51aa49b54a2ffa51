/*
 * Forwards to BoxLayouts.boxPolicy, since a BoxAlignment is a BoxAlign.
 */
package unnamed;

public final class BoxPolicies {
    public static IntrinsicMeasurePolicy measurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return BoxLayouts.boxPolicy(alignment, propagateMinConstraints);
    }
}
