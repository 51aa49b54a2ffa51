/*
 * Adds no state; passes the font size straight to TextStyleSpec.
 */
package unnamed;

/** TextStyleSpec under the name the note screens' styles have. */
public final class NoteTextStyle extends TextStyleSpec {
    public NoteTextStyle(long fontSize) {
        super(fontSize);
    }
}
