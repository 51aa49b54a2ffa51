/*
 * Forwards every argument untouched to TextRenderer.text, which decides what is kept.
 * TextComponent and TextLabel wrap the same call, so a change to TextRenderer's parameters must be
 * mirrored in each of them.
 */
package unnamed;

/** TextRenderer.text under the name some screens call. */
public final class TextComposables {
    public static void text(String text, UiModifier modifier, long color, long fontSize, Integer fontWeight, long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style, UiComposer composer, int changed, int changed1, int defaults) {
        TextRenderer.text(text, modifier, color, fontSize, fontWeight, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
