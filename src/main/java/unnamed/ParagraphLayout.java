/*
 * Lays out a ParagraphContent with the platform StaticLayout and answers line and character
 * geometry queries about the result. The width comes from the constraints, or from the content's
 * unwrapped width when they are unbounded. The layout is built once in the constructor, which also
 * fixes height and lineCount. Queries go straight to the layout, so offsets and line numbers
 * follow its numbering.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;

/** Text laid out by the platform within the given constraints, clipped after maxLines. */
public class ParagraphLayout {
    public final ParagraphContent content;
    public final StaticLayout layout;
    public final float height;
    public final int lineCount;

    /** Overflow 1 is clipping, the only kind built here. */
    public ParagraphLayout(ParagraphContent content, int maxLines, int overflow, long constraints) {
        this.content = content;
        int maxWidth = LayoutConstraints.maxWidth(constraints);
        // With an infinite max width, the content's desired width is rounded up so that no line
        // wraps because of a fractional width.
        int width = maxWidth == LayoutConstraints.INFINITY ? Units.ceilToInt(content.maxWidth()) : maxWidth;
        this.layout = StaticLayout.Builder.obtain(content.text, 0, content.text.length(), content.paint, width)
                .setIncludePad(content.includePadding).setMaxLines(maxLines).build();
        // The line count is capped at maxLines; for example, 5 laid-out lines with maxLines 3
        // gives 3.
        this.lineCount = Math.min(layout.getLineCount(), maxLines);
        // Height is the bottom of the last kept line, so any lines past maxLines add nothing.
        this.height = layout.getLineBottom(lineCount - 1);
    }

    public final int getLineForVertical(float y) {
        return layout.getLineForVertical((int) y);
    }

    public final float getLineTop(int line) {
        return layout.getLineTop(line);
    }

    public final float getLineBottom(int line) {
        return layout.getLineBottom(line);
    }

    /** Writes left, top, right and bottom of each character in the packed range to array. */
    public final void fillBoundingBoxes(long range, float[] array) {
        Layout layout = this.layout;
        // i advances by 4 per character, so array needs 4 floats per offset; the range 2 to 5
        // covers offsets 2, 3 and 4 and fills array[0] through array[11].
        for (int offset = TextRangeValue.start(range), i = 0; offset < TextRangeValue.end(range); offset++, i += 4) {
            int line = layout.getLineForOffset(offset);
            float x = layout.getPrimaryHorizontal(offset);
            float w = content.paint.measureText(content.text, offset, offset + 1);
            // For a right-to-left character the primary horizontal is its right edge, so the box
            // extends leftward by the measured width.
            boolean rtl = layout.isRtlCharAt(offset);
            array[i] = rtl ? x - w : x;
            array[i + 1] = layout.getLineTop(line);
            array[i + 2] = rtl ? x : x + w;
            array[i + 3] = layout.getLineBottom(line);
        }
    }
}
