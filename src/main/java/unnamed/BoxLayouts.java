/*
 * Builds a box measure policy as a LayoutPolicy of kind "box", with no arrangement and the given
 * alignment.
 */
package unnamed;

public final class BoxLayouts {
    /** propagateMinConstraints is taken and not kept: boxes here pass their constraints on as they are. */
    public static IntrinsicMeasurePolicy boxPolicy(BoxAlign alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy("box", null, alignment);
    }
}
