/*
 * Forwards every argument unchanged, so calling iconButton gives exactly the leaf IconView.icon
 * emits.
 */
package unnamed;

/** IconView.icon under the name some screens call. */
public final class IconButtons {
    public static void iconButton(IconImage icon, String contentDescription, UiModifier modifier, long tint, UiComposer composer, int changed, int defaults) {
        IconView.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
