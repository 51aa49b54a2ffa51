/*
 * Adds nothing to EditorValue; the constructor passes all three values straight to the superclass.
 */
package unnamed;

/** EditorValue under the name the edit buffer uses. */
public final class EditValue extends EditorValue {
    public EditValue(StyledText annotatedText, long selection, TextRangeValue composition) {
        super(annotatedText, selection, composition);
    }
}
