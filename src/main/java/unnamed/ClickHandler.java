/*
 * Runs on a click: flips the item's checked value, copies the result into state, then hands the
 * item to onChange.
 */
package unnamed;

/** A click on a toggle row's button: onChange gets the item, and state the item's new checked state. */
public final class ClickHandler implements NoArgFunction {
    public final ToggleItem item;
    public final SuspendFunctionOne onChange;
    public final MutableState state;
    public final int kind;

    public ClickHandler(ToggleItem item, SuspendFunctionOne onChange, MutableState state, int kind) {
        this.item = item;
        this.onChange = onChange;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        item.checked.setValue(!item.isChecked());
        // Reads the value back after the flip, so state gets the new value, not the old one.
        state.setValue(item.isChecked());
        onChange.invoke(item);
        return UnitValue.INSTANCE;
    }
}
