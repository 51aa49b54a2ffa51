package unnamed;

public abstract class MathUtil {
    public static int roundToInt(float value) {
        return Math.round(value);
    }

    /** The "background" element: the colour; the screens clip to their shape first and fill a rectangle. */
    public static UiModifier withBackground(UiModifier modifier, long color, RoundedShape shape) {
        return new UiModifier(modifier, "background", color);
    }

    public static VectorIcon backIcon() {
        return IconBuilder.placeholder("ArrowBack");
    }
}
