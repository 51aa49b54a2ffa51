/*
 * Immutable padding for four sides; only the top has an accessor, the other sides are read from
 * the public final fields.
 */
package unnamed;

/** Padding in dp on the start, top, end and bottom sides. */
public final class PaddingValues implements ContentPadding, PaddingInsets {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public float calculateTopPadding() {
        return top;
    }
}
