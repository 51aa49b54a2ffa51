package unnamed;

public abstract class LayoutUtils {
    /** The padding is already relative to the reading direction, so the direction changes nothing. */
    public static float startPadding(PaddingValues padding, LayoutDirection layoutDirection) {
        return padding.start;
    }

    public static float endPadding(PaddingValues padding, LayoutDirection layoutDirection) {
        return padding.end;
    }
}
