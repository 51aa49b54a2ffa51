/*
 * Emits one "text" leaf per call, copies the kept arguments onto it, then closes the group so the
 * composer's open groups stay balanced.
 */
package unnamed;

/** The text emitter: a "text" leaf holding the string, its colour, size, weight and style. */
public final class TextRenderer {
    /**
     * 0L colour or size means unspecified; a size then comes from the style. The arguments the
     * screens never set (letter spacing, decoration, line height, overflow, wrapping, line
     * counts) and the change and default masks are taken and not kept.
     */
    public static void text(String text, UiModifier modifier, long color, long fontSize, Integer fontWeight, long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style, UiComposer composer, int changed, int changed1, int defaults) {
        LayoutNode node = LayoutNode.emit(composer, "text");
        node.text = text;
        // A null modifier becomes EmptyModifier, so the node's modifier is never null.
        node.modifier = modifier != null ? modifier : EmptyModifier.INSTANCE;
        node.color = color;
        // Example: a fontSize of 0L with a style of size S stores S; with no style, 0L stays; any
        // nonzero size wins over the style.
        node.fontSize = fontSize != 0L || style == null ? fontSize : style.fontSize;
        node.fontWeight = fontWeight;
        node.style = style;
        composer.endGroup(true);
    }
}
