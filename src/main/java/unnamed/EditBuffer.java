/*
 * Both fields are public and start null, and the constructor stores nothing, so callers assign
 * them before use.
 */
package unnamed;

/** Applies edits: the last value handed out and the buffer edits are made in. */
public final class EditBuffer {
    public EditValue value;
    public EditingBuffer buffer;

    /** The arguments are the generated-defaults mask and marker; the fields start unset. */
    public EditBuffer(int defaults, boolean marker) {
    }
}
