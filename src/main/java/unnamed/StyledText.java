/*
 * Immutable: text is fixed at construction.
 */
package unnamed;

/** Text with its styles; only the plain text is read here. */
public final class StyledText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }
}
