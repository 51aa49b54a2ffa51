/*
 * Emits one text leaf through TextRenderer when invoked as composable content.
 */
package unnamed;

/** A button's label: the label text, then the message's. */
public final class LabelContent implements BinaryFunction {
    public final MessageItem item;
    public final String label;
    public final int kind;

    public LabelContent(MessageItem item, String label, int kind) {
        this.item = item;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The label and the message are joined by one space, so label Reply with text hi shows
        // Reply hi; every style argument is null or zero.
        TextRenderer.text(label + " " + item.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) composer, 0, 0, 0);
        return UnitValue.INSTANCE;
    }
}
