/*
 * A label with a checked flag held in a MutableValue; isChecked casts the stored value to Boolean,
 * so the value must only ever hold one.
 */
package unnamed;

/** A labelled on/off choice of a list. */
public final class ToggleItem {
    public final String label;
    public final MutableValue checked;

    public ToggleItem(String label, boolean checked) {
        this.label = label;
        this.checked = new MutableValue(checked);
    }

    public boolean isChecked() {
        return (Boolean) checked.getValue();
    }

    public String label() {
        return label;
    }
}
