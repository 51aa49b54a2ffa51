/*
 * Three helpers for the UI code: a host leaf node, a lookup of a theme text style, and a
 * pointer-input modifier element.
 */
package unnamed;

public final class ComposableHelpers {
    /**
     * A "host" leaf showing the host's current message: onAction gets the message when it is
     * acted on, and a click dismisses it through onDismiss.
     */
    public static void renderHost(HostState hostState, SuspendFunctionOne onAction, NoArgFunction onDismiss, UiComposer composer, int changed) {
        LayoutNode node = LayoutNode.emit(composer, "host");
        // The host's current message is cast to String, so a null message leaves the node with
        // null text.
        node.text = (String) hostState.current.getValue();
        node.onValueChange = onAction;
        node.onClick = onDismiss;
        composer.endGroup(true);
    }

    /** The theme's text style of token 9, the time fields': the title style. */
    public static TextStyleSpec themeValue(int token, UiComposer composer) {
        // The style comes only from the theme consumed here, and token is not read, so every token
        // gives the title style.
        return ((AppTheme) composer.consume(ThemeLocals.localTheme)).typography.titleStyle;
    }

    /** A "pointerInput" element: handler runs with the node's pointer input. */
    public static UiModifier withPointerHandler(UiModifier modifier, SuspendFunctionOne handler) {
        return new UiModifier(modifier, "pointerInput", handler);
    }
}
