package unnamed;

/** LayoutConstraints under the name the intrinsic measurements use. */
public abstract class ConstraintsFactory extends LayoutConstraints {
}
