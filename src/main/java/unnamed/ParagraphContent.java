/*
 * Bundles a string with its style, spans, placeholders, font resolver and density, and sizes a
 * TextPaint from them when it is constructed. ParagraphLayout reads text, paint and includePadding
 * to build its platform layout. When constraints leave the width unbounded, maxWidth supplies the
 * unwrapped width instead.
 */
package unnamed;

import android.text.Layout;
import android.text.TextPaint;
import java.util.List;

/** Text with its style, ready to be measured and laid out by the platform. */
public final class ParagraphContent {
    public final String text;
    public final TextStyleSpec style;
    public final List spanStyles;
    public final List placeholders;
    public final FontResolver fontResolver;
    public final DensityInfo density;
    public final boolean includePadding;
    /**
     * The paint is created anti-aliased, and the constructor sets only its text size.
     */
    public final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

    public ParagraphContent(String text, TextStyleSpec style, List spanStyles, List placeholders, FontResolver fontResolver, DensityInfo density, boolean includePadding) {
        this.text = text;
        this.style = style;
        this.spanStyles = spanStyles;
        this.placeholders = placeholders;
        this.fontResolver = fontResolver;
        this.density = density;
        this.includePadding = includePadding;
        // An sp size scales with font scale and density; anything else gets the default 14 sp.
        long fontSize = style.fontSize;
        // Only the bits masked by 0xFF00000000 are passed to unitName, which names the unit kind;
        // the number itself comes from TextUnits.rawValue.
        float sp = TextUnitKind.unitName(fontSize & 0xFF00000000L).equals("Sp") ? TextUnits.rawValue(fontSize) : 14.0f;
        // Example: 16 sp at font scale 1.5 and density 2 gives a paint text size of 48 pixels.
        paint.setTextSize(sp * density.fontScale * density.density);
    }

    /** The width of the widest line with no wrapping. */
    public float maxWidth() {
        return Layout.getDesiredWidth(text, paint);
    }
}
