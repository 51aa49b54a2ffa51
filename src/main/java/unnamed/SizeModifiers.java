/*
 * Builds named size elements chained onto a modifier. The fill elements are shared singletons,
 * each reachable under two field names.
 */
package unnamed;

/** Size elements, in dp. */
public final class SizeModifiers {
    public static final FillModifier fillSize = new FillModifier("fillMaxSize");
    /**
     * An alias of fillSize: the same instance, not a copy.
     */
    public static final FillModifier FILL_MAX_SIZE = fillSize;
    public static final FillModifier fillWidth = new FillModifier("fillMaxWidth");
    public static final FillModifier FILL_MAX_WIDTH = fillWidth;

    public static UiModifier height(UiModifier modifier, float height) {
        return new UiModifier(modifier, "height", height);
    }

    public static UiModifier width(float width) {
        // Unlike the other builders, width takes no preceding modifier and passes null.
        return new UiModifier(null, "width", width);
    }

    public static UiModifier size(UiModifier modifier, float size) {
        return new UiModifier(modifier, "size", size);
    }
}
