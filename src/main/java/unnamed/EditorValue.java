/*
 * An immutable snapshot of a field's text, its selection packed into one long, and an optional
 * composition range. EditValue extends it without adding fields.
 */
package unnamed;

/** A text field's content: text, selection (a packed range) and the IME's composition or null. */
public class EditorValue {
    public final StyledText annotatedText;
    public final long selection;
    public final TextRangeValue composition;

    public EditorValue(StyledText annotatedText, long selection, TextRangeValue composition) {
        this.annotatedText = annotatedText;
        this.selection = selection;
        this.composition = composition;
    }
}
