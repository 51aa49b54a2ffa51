/*
 * Emits the clock dial's nodes: each call opens a LayoutNode through emit, sets its fields and
 * closes it with endGroup(true). clockText makes a leaf with a text, a colour and a click.
 * circularLayout wraps the content's nodes in one parent whose modifier carries the radius.
 */
package unnamed;

public final class ClockDialComposables {
    /**
     * A "clockText" leaf: one number of the dial, in the selected colour when it is the selected
     * hour or minute; a click selects it. animated and centered are taken and not kept.
     */
    public static void clockText(UiModifier modifier, ClockDialState state, int value, boolean animated, DialStyle style, boolean centered, UiComposer composer, int changed) {
        LayoutNode node = LayoutNode.emit(composer, "clockText");
        node.text = String.valueOf(value);
        node.modifier = modifier;
        node.color = state.isSelected(value) ? style.selectedContentColor : style.contentColor;
        // The lambda captures value, so each number selects itself, and it calls the state only
        // when clicked.
        node.onClick = () -> {
            state.select(value);
            return UnitValue.INSTANCE;
        };
        composer.endGroup(true);
    }

    /** A "circularLayout" node: content's children placed on a circle of radius (a fraction of the dial's size). */
    public static void circularLayout(UiModifier modifier, float radius, BinaryFunction content, UiComposer composer, int changed) {
        LayoutNode node = LayoutNode.emit(composer, "circularLayout");
        node.modifier = new UiModifier(modifier, "radius", radius);
        content.invoke(composer, 0);
        composer.endGroup(true);
    }
}
