/*
 * Helpers for padding edges and for chaining modifiers.
 */
package unnamed;

public abstract class LayoutUtils {
    /** The padding is already relative to the reading direction, so the direction changes nothing. */
    public static float startPadding(PaddingValues padding, LayoutDirection layoutDirection) {
        return padding.start;
    }

    /**
     * As with startPadding, the direction is not consulted and the stored end edge is returned as
     * is.
     */
    public static float endPadding(PaddingValues padding, LayoutDirection layoutDirection) {
        return padding.end;
    }

    /** first's elements followed by second's. */
    public static UiModifier chain(UiModifier first, UiModifier second) {
        return first.then(second);
    }
}
