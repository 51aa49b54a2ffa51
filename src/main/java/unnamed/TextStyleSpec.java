package unnamed;

/** A text style; fontSize is a packed text unit (see TextUnits). */
public final class TextStyleSpec {
    public final long fontSize;

    public TextStyleSpec(long fontSize) {
        this.fontSize = fontSize;
    }
}
