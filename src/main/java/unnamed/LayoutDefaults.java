/*
 * startArrangement is the same object as topArrangement. clip wraps the given modifier in a new
 * clip element that carries the shape.
 */
package unnamed;

public final class LayoutDefaults {
    public static final SpacedArrangement topArrangement = new SpacedArrangement(0.0f, new AlignmentLambda(0));
    public static final SpacedArrangement startArrangement = topArrangement;
    public static final RoundedShape rectangle = new RoundedShape(0.0f);

    public static UiModifier clip(UiModifier modifier, RoundedShape shape) {
        return new UiModifier(modifier, "clip", shape);
    }
}
