/*
 * The text is fixed once built, while selection stays mutable so edits can move it.
 */
package unnamed;

/** The text being edited and its selection (a packed range). */
public final class EditingBuffer {
    public final StyledText text;
    public long selection;

    public EditingBuffer(StyledText text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
