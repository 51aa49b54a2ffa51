/*
 * Carries only a packed font size; TextRenderer uses it when its own size argument is 0L.
 */
package unnamed;

/** A text style; fontSize is a packed text unit (see TextUnits). */
public class TextStyleSpec {
    public final long fontSize;

    public TextStyleSpec(long fontSize) {
        this.fontSize = fontSize;
    }
}
