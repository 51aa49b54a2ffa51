/*
 * Writes one icon leaf: emit opens its group, the fields are filled, then endGroup(true) closes
 * it, so the three steps must stay in that order.
 */
package unnamed;

/** The icon emitter: an "icon" leaf holding the image, its content description and tint (0L: the default tint). */
public final class IconView {
    public static void icon(IconImage icon, String contentDescription, UiModifier modifier, long tint, UiComposer composer, int changed, int defaults) {
        LayoutNode node = LayoutNode.emit(composer, "icon");
        node.icon = icon;
        node.contentDescription = contentDescription;
        // A null modifier becomes the empty one, so this node's modifier is never null.
        node.modifier = modifier != null ? modifier : EmptyModifier.INSTANCE;
        node.color = tint;
        composer.endGroup(true);
    }
}
