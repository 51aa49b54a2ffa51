/*
 * Builds a clickable search bar node around its content, and supplies the default MoreVert icon.
 */
package unnamed;

public final class Controls {
    /** A clickable "searchBar" node: a tap calls onClick; its content is composed as children. */
    public static void searchBar(SearchBarState onClick, UiModifier modifier, boolean enabled, Object colors, Object interactionSource, BinaryFunction content, UiComposer composer, int changed, int defaults) {
        LayoutNode node = LayoutNode.emit(composer, "searchBar");
        node.onClick = onClick;
        // A null modifier becomes EmptyModifier, so the node never holds null.
        node.modifier = modifier != null ? modifier : EmptyModifier.INSTANCE;
        content.invoke(composer, 0);
        composer.endGroup(true);
    }

    public static VectorIcon defaultIcon() {
        return IconBuilder.placeholder("MoreVert");
    }
}
