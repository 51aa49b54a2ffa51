/*
 * Composes UI pieces into the node tree through the composer. outlinedTextField emits one node,
 * fills its fields and slot children, then closes its group. materializeModifier passes chains
 * through unchanged, and navigateToTab writes a tab index into state.
 */
package unnamed;

public final class UiHelpers {
    /**
     * A "textField" leaf: its text, change callback and error state, with label, placeholder and
     * icons composed into child nodes of those kinds. The defaults bits of enabled (8) and
     * readOnly (16) leave them at true and false.
     */
    public static void outlinedTextField(String value, UnaryFunction onValueChange, UiModifier modifier, boolean enabled, boolean readOnly, TextStyleSpec textStyle, BinaryFunction label, BinaryFunction placeholder, BinaryFunction leadingIcon, BinaryFunction prefix, BinaryFunction trailingIcon, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, RoundedShape shape, Object colors, UiComposer composer, int changed, int changed1, int defaults) {
        LayoutNode node = LayoutNode.emit(composer, "textField");
        node.text = value;
        node.onValueChange = onValueChange;
        // The shape becomes a clip element appended after the caller's modifier, so it applies
        // last.
        node.modifier = new UiModifier(modifier, "clip", shape);
        // Defaults bit 8 forces enabled on: with defaults 8 and enabled false, the node is still
        // enabled.
        node.enabled = (defaults & 8) != 0 || enabled;
        node.isError = isError;
        node.style = textStyle;
        LayoutNode.slot(composer, "label", label);
        LayoutNode.slot(composer, "placeholder", placeholder);
        LayoutNode.slot(composer, "leadingIcon", leadingIcon);
        LayoutNode.slot(composer, "prefix", prefix);
        LayoutNode.slot(composer, "trailingIcon", trailingIcon);
        // Closed after the slots so that their child nodes stay inside this textField's group.
        composer.endGroup(true);
    }

    /** Our modifiers hold no composed elements, so the chain is already what the node applies. */
    public static UiModifier materializeModifier(UiComposer composer, UiModifier modifier) {
        return modifier;
    }

    public static void navigateToTab(MutableValueState tab, int index) {
        tab.setValue(index);
    }
}
