/*
 * An immutable pair of colours; decorate gives color to the surface node and keeps the whole style
 * on it.
 */
package unnamed;

/** A surface's colours: its own and its content's. */
public final class ContentStyle {
    public final long color;
    public final long contentColor;

    public ContentStyle(long color, long contentColor) {
        this.color = color;
        this.contentColor = contentColor;
    }
}
