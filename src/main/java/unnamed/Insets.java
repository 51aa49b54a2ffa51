/*
 * An immutable value: all four edges are final, and ZERO is one shared instance with every edge at
 * 0. The edges are start and end rather than left and right.
 */
package unnamed;

/** A rectangle by its start, top, end and bottom edges. */
public final class Insets {
    public static final Insets ZERO = new Insets(0.0f, 0.0f, 0.0f, 0.0f);

    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public Insets(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
