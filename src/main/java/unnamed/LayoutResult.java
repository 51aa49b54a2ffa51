/*
 * Wraps laid-out paragraphs and answers position queries by passing them to the paragraphs'
 * layout.
 */
package unnamed;

/** Laid-out text with its size, packed as width in the high and height in the low 32 bits. */
public final class LayoutResult {
    public final ParagraphSet paragraphs;
    public final long size;

    public LayoutResult(ParagraphSet paragraphs) {
        this.paragraphs = paragraphs;
        // The height is rounded up before packing, so width 200 and height 40.3 give (200 << 32) |
        // 41; the mask keeps the height out of the width bits.
        this.size = (((long) paragraphs.layout.getWidth()) << 32) | (Units.ceilToInt(paragraphs.height) & 0xFFFFFFFFL);
    }

    /** A zero-width rectangle at the cursor's x, as tall as its line. */
    public Bounds getCursorRect(int offset) {
        int line = paragraphs.layout.getLineForOffset(offset);
        float x = paragraphs.layout.getPrimaryHorizontal(offset);
        return new Bounds(x, paragraphs.getLineTop(line), x, paragraphs.getLineBottom(line));
    }

    public Direction getBidiRunDirection(int offset) {
        // Only two answers are possible: Rtl when the character at the offset runs right to left,
        // otherwise Ltr.
        return paragraphs.layout.isRtlCharAt(offset) ? Direction.Rtl : Direction.Ltr;
    }

    public float getLineLeft(int line) {
        return paragraphs.layout.getLineLeft(line);
    }

    public float getLineRight(int line) {
        return paragraphs.layout.getLineRight(line);
    }
}
