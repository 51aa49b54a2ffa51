/*
 * Wraps shared widgets: a themed button, and a key-handler modifier delegated to SharedUtils.
 */
package unnamed;

public final class WidgetHelpers {
    /** MaterialWidgets.button in the theme's primary colours. */
    public static void button(NoArgFunction onClick, UiModifier modifier, boolean enabled, RoundedShape shape, ContainerColors colors, BinaryFunction content, UiComposer composer, int changed, int defaults) {
        ThemeColors theme = ThemeAccess.colors(composer);
        // Null colors fall back to the theme's primary pair, and only defaults bit 4 is passed on,
        // as 4 or 0.
        MaterialWidgets.button(onClick, modifier, enabled, shape, colors != null ? colors : new ContainerColors(theme.primary, theme.onPrimary), null, null, content, composer, changed, (defaults & 4) != 0 ? 4 : 0);
    }

    public static UiModifier withKeyHandler(UiModifier modifier, UnaryFunction handler) {
        return SharedUtils.withKeyHandler(modifier, handler);
    }
}
