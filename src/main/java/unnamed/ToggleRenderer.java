/*
 * Emits a "toggle" leaf holding the checked state, label, colours and style. node.color is set to
 * the checked or unchecked colour at emit time, so a state change shows only once render runs
 * again. INSTANCE is the shared renderer.
 */
package unnamed;

public final class ToggleRenderer {
    public static final ToggleRenderer INSTANCE = new ToggleRenderer();

    /** A "toggle" leaf: its label and state, in the colour of that state. */
    public void render(boolean checked, String label, ToggleColors colors, UiModifier modifier, TextStyleSpec style, UiComposer composer, int changed) {
        LayoutNode node = LayoutNode.emit(composer, "toggle");
        node.checked = checked;
        node.text = label;
        node.colors = colors;
        node.color = checked ? colors.checkedColor : colors.uncheckedColor;
        node.modifier = modifier;
        node.style = style;
        composer.endGroup(true);
    }
}
