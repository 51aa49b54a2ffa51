/*
 * Builds a ParagraphStyle by overlaying given paragraph fields on an existing style, leaving the
 * original style unchanged.
 */
package unnamed;

public abstract class ParagraphStyles {
    /**
     * Each given field replaces the style's own unless it is unspecified (or null); the result
     * is a new style.
     */
    public static ParagraphStyle fastMerge(ParagraphStyle style, int textAlign, int textDirection, long lineHeight, TextIndent textIndent, PlatformParagraphStyle platformStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
        // Each field is tested its own way: sentinel UNSPECIFIED constants for the int fields,
        // TextUnits.isUnspecified for lineHeight, and null for object fields. For example,
        // textAlign UNSPECIFIED with hyphens set keeps style.textAlign and takes the new hyphens.
        // Fields reach the constructor in the same order as the parameters here.
        return new ParagraphStyle(
                textAlign != TextAligns.UNSPECIFIED ? textAlign : style.textAlign,
                textDirection != TextDirections.UNSPECIFIED ? textDirection : style.textDirection,
                TextUnits.isUnspecified(lineHeight) ? style.lineHeight : lineHeight,
                textIndent != null ? textIndent : style.textIndent,
                platformStyle != null ? platformStyle : style.platformStyle,
                lineHeightStyle != null ? lineHeightStyle : style.lineHeightStyle,
                lineBreak != LineBreaks.UNSPECIFIED ? lineBreak : style.lineBreak,
                hyphens != HyphenModes.UNSPECIFIED ? hyphens : style.hyphens,
                textMotion != null ? textMotion : style.textMotion);
    }
}
