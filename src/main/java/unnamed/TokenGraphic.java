/*
 * Emits a "topBar" node coloured with colors.container, then composes the title, navigation icon
 * and actions slots before endGroup(true) closes it, so the slots compose inside the top bar's
 * group. colors must not be null, and a null modifier becomes EmptyModifier.
 */
package unnamed;

public final class TokenGraphic {
    /**
     * A "topBar" node in its colours, with its title, navigation icon and actions composed into
     * child nodes of those kinds. The height, insets and scroll behaviour are taken and not kept.
     */
    public static void box(BinaryFunction title, UiModifier modifier, BinaryFunction navigationIcon, BinaryFunction actions, float expandedHeight, Object windowInsets, ContainerColors colors, Object scrollBehavior, UiComposer composer, int changed, int defaults) {
        LayoutNode node = LayoutNode.emit(composer, "topBar");
        node.modifier = modifier != null ? modifier : EmptyModifier.INSTANCE;
        node.colors = colors;
        node.color = colors.container;
        LayoutNode.slot(composer, "title", title);
        LayoutNode.slot(composer, "navigationIcon", navigationIcon);
        LayoutNode.slot(composer, "actions", actions);
        composer.endGroup(true);
    }
}
