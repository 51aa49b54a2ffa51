/*
 * Holds nine paragraph attributes in final fields and gives them value semantics. The constructor
 * rejects a negative line height unless it is the unspecified unit. merge layers another style
 * over this one through ParagraphStyles.fastMerge. equals and hashCode both walk every field in
 * the same order, using unit-aware comparison for lineHeight and null-tolerant comparison for the
 * object fields, so equal styles hash alike.
 */
package unnamed;

/**
 * Paragraph-level text styling: alignment, direction, line height, indentation,
 * line breaking, hyphenation and text motion.
 */
public final class ParagraphStyle implements StyleAnnotation {

    /**
     * A null argument returns this same instance; otherwise every field of modify goes to
     * fastMerge with this as the base, so how unset values fall back to this style is decided
     * there.
     */
    public final ParagraphStyle merge(ParagraphStyle modify) {
        return modify == null ? this : ParagraphStyles.fastMerge(this, modify.textAlign, modify.textDirection, modify.lineHeight, modify.textIndent, modify.platformStyle, modify.lineHeightStyle, modify.lineBreak, modify.hyphens, modify.textMotion);
    }

    public final PlatformParagraphStyle platformStyle;
    public final LineHeightStyle lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotion textMotion;
    public final TextIndent textIndent;
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;

    public ParagraphStyle(int textAlign, int textDirection, long lineHeight, TextIndent textIndent, PlatformParagraphStyle platformStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;

        // The unspecified unit passes whatever its raw value; any other unit needs a raw value of
        // zero or more, e.g. raw -1.0 throws with the message "lineHeight can't be negative
        // (-1.0)".
        if (TextUnits.equalsUnit(lineHeight, TextUnits.UNSPECIFIED) || (double) TextUnits.rawValue(lineHeight) >= 0.0d) return;
        InlineChecks.throwIllegalArgument("lineHeight can't be negative (" + TextUnits.rawValue(this.lineHeight) + ')');
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; any object that is not a ParagraphStyle, null included,
        // is unequal, and otherwise all nine fields must match.
        if (this != obj) {
            if (!(obj instanceof ParagraphStyle)) return false;
            ParagraphStyle paragraphStyle = (ParagraphStyle) obj;
            if (this.textAlign != paragraphStyle.textAlign || this.textDirection != paragraphStyle.textDirection || !TextUnits.equalsUnit(this.lineHeight, paragraphStyle.lineHeight) || !CommonUtils.areEqual(this.textIndent, paragraphStyle.textIndent) || !CommonUtils.areEqual(this.platformStyle, paragraphStyle.platformStyle) || !CommonUtils.areEqual(this.lineHeightStyle, paragraphStyle.lineHeightStyle) || this.lineBreak != paragraphStyle.lineBreak || this.hyphens != paragraphStyle.hyphens || !CommonUtils.areEqual(this.textMotion, paragraphStyle.textMotion)) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals checks them, with a multiply by 31 between
        // steps; the last field, textMotion, is added without a further multiply.
        int alignHash = Integer.hashCode(this.textAlign) * 31;
        int directionHash = CodeHelpers.hashStep(this.textDirection, alignHash, 31);
        long lineHeightValue = this.lineHeight;
        TextUnitType[] unitTypes = TextUnits.TYPES;
        int lineHeightHash = CodeHelpers.hashStepLong(directionHash, 31, lineHeightValue);
        TextIndent indent = this.textIndent;
        // The nullable object fields add 0 when null, so two styles with nulls in the same places
        // still hash equally.
        int indentHash = (lineHeightHash + (indent != null ? indent.hashCode() : 0)) * 31;
        PlatformParagraphStyle platform = this.platformStyle;
        int platformHash = (indentHash + (platform != null ? platform.hashCode() : 0)) * 31;
        LineHeightStyle heightStyle = this.lineHeightStyle;
        int breakHyphensHash = CodeHelpers.hashStep(this.hyphens, CodeHelpers.hashStep(this.lineBreak, (platformHash + (heightStyle != null ? heightStyle.hashCode() : 0)) * 31, 31), 31);
        TextMotion motion = this.textMotion;
        return breakHyphensHash + (motion != null ? motion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Integer-coded fields are rendered through their describe helpers rather than as raw
        // numbers, while the object fields rely on StringBuilder.append, which prints "null" for a
        // missing one.
        String alignText = TextAligns.describe(this.textAlign);
        String directionText = TextDirections.describe(this.textDirection);
        String lineHeightText = TextUnits.describe(this.lineHeight);
        String lineBreakText = LineBreaks.describe(this.lineBreak);
        String hyphensText = HyphenModes.describe(this.hyphens);
        StringBuilder builder = CodeHelpers.builderOf("ParagraphStyle(textAlign=", alignText, ", textDirection=", directionText, ", lineHeight=");
        builder.append(lineHeightText);
        builder.append(", textIndent=");
        builder.append(this.textIndent);
        builder.append(", platformStyle=");
        builder.append(this.platformStyle);
        builder.append(", lineHeightStyle=");
        builder.append(this.lineHeightStyle);
        builder.append(", lineBreak=");
        CodeHelpers.appendPairs(builder, lineBreakText, ", hyphens=", hyphensText, ", textMotion=");
        builder.append(this.textMotion);
        builder.append(")");
        return builder.toString();
    }
}
