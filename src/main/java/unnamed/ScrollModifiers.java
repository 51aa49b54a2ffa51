/*
 * Builds the vertical scroll element and the remembered position it reads.
 */
package unnamed;

public final class ScrollModifiers {
    /** The "verticalScroll" element, scrolled as far as position says. */
    public static UiModifier scrollVertically(UiModifier modifier, ScrollPosition position) {
        // The element holds position itself, so later writes to its value are seen through it.
        return new UiModifier(modifier, "verticalScroll", position);
    }

    /** A scroll position kept in the composer's slot, so it survives recomposition. */
    public static ScrollPosition rememberPosition(UiComposer composer) {
        return composer.remember(ScrollPosition::new);
    }
}
