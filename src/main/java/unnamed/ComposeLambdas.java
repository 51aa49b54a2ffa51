/*
 * Composition helpers: remembering composable lambdas, refreshing change flags through
 * ThemeAccess, and emitting a surface node around content.
 */
package unnamed;

public final class ComposeLambdas {
    /** The lambda remembered in the next slot under key, holding block from this composition on. */
    public static ComposableLambda rememberComposableLambda(int key, Object block, UiComposer composer) {
        ComposableLambda remembered = composer.remember(() -> new ComposableLambda(key, block));
        // The remember factory runs only when the slot is new, so block is written on every call
        // to make the remembered instance run this composition's lambda.
        remembered.block = block;
        return remembered;
    }

    public static int updateChangedFlags(int flags) {
        return ThemeAccess.refreshFlags(flags);
    }

    /** A "surface" node: modifier and style's colours around the content. */
    public static void decorate(UiModifier modifier, ContentStyle style, BinaryFunction content, UiComposer composer, int changed) {
        LayoutNode node = LayoutNode.emit(composer, "surface");
        node.modifier = modifier;
        node.color = style.color;
        node.colors = style;
        // content runs with flags 0 between emit and endGroup(true), so it is composed inside the
        // surface node.
        content.invoke(composer, 0);
        composer.endGroup(true);
    }
}
