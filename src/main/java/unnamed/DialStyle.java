/*
 * Holds two colours packed into longs, both final and set once by the constructor.
 */
package unnamed;

/** The dial's number colours: the selected number's and the others'. */
public final class DialStyle {
    public final long selectedContentColor;
    public final long contentColor;

    public DialStyle(long selectedContentColor, long contentColor) {
        this.selectedContentColor = selectedContentColor;
        this.contentColor = contentColor;
    }
}
