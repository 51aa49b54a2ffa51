/*
 * Measures text by laying out a paragraph of generated lines and reading back its size.
 */
package unnamed;

public abstract class MeasureUtils {
    public static final String defaultText = StringDefaults.create();

    /**
     * Lays out a single line and packs its rounded-up width into the high and its height into the low 32 bits.
     */
    public static long computeSize(TextStyleSpec textStyle, DensityInfo density, FontResolver maxWidth) {
        ParagraphLayout textLayoutResult = layoutLines(textStyle, density, maxWidth, 1, false);
        // Width is rounded up and shifted into the high 32 bits; the mask stops the height from
        // sign-extending into them. Example: width 120.2 and height 18.5 give (121 << 32) | 19.
        return (((long) Units.ceilToInt(textLayoutResult.content.maxWidth()))<< 32)
                |(((long) Units.ceilToInt(textLayoutResult.height)) & 0xFFFFFFFFL);
    }

    public static final ParagraphLayout layoutLines(
            TextStyleSpec style,
            DensityInfo textMeasurer,
            FontResolver constraints,
            int length,
            boolean MaxLines) {
        // Maps each index from 0 to length - 1 through the lambda and joins the results with
        // newlines; computeSize passes 1, which gives a single line.
        String text = ListHelpers.joinToString(CommonHelpers.range(0, length), "\n", null, null, new IndexedLambda(13), 30);
        EmptyItems none = EmptyItems.INSTANCE;
        ParagraphContent content = new ParagraphContent(text, style, none, none, constraints, textMeasurer, MaxLines);
        long layoutConstraints = LayoutConstraints.create(0, 0, 0, 0, 15);
        return new ParagraphLayout(content, length, 1, layoutConstraints);
    }
}
