/*
 * Emits material-style nodes on the composer: each call emits a node, sets its fields, composes
 * content as its children and closes the group.
 */
package unnamed;

public final class MaterialWidgets {
    /**
     * A "button" leaf: its click callback, colours and shape, with its content composed as
     * children. The defaults bit of enabled (4) leaves it at its default, true.
     */
    public static void button(NullaryFunction onClick, UiModifier modifier, boolean enabled, RoundedShape shape, ContainerColors colors, Object elevation, Object border, BinaryFunction content, UiComposer composer, int changed, int defaults) {
        LayoutNode node = LayoutNode.emit(composer, "button");
        node.onClick = onClick;
        // The shape is kept as a "clip" element wrapped around the caller's modifier.
        node.modifier = new UiModifier(modifier, "clip", shape);
        node.enabled = (defaults & 4) != 0 || enabled;
        node.colors = colors;
        node.color = colors.container;
        // Content runs before endGroup, so the nodes it emits become this button's children.
        content.invoke(composer, 0);
        composer.endGroup(true);
    }

    /** A "background" element: the colour, filling the shape. */
    public static UiModifier background(UiModifier modifier, long color, RoundedShape shape) {
        // Clip is wrapped first and background outside it, so the fill stays within the shape.
        return new UiModifier(new UiModifier(modifier, "clip", shape), "background", color);
    }
}
