/*
 * A no-argument click handler over two shared states; kind is kept as given and is not read by
 * invoke.
 */
package unnamed;

/** The date field's click (kind 2): clears the date's error flag and asks for the date picker. */
public final class DatePickHandler implements NullaryFunction {
    public final MutableValueState hasError;
    public final MutableValueState showPicker;
    public final int kind;

    public DatePickHandler(MutableValueState hasError, MutableValueState showPicker, int kind) {
        this.hasError = hasError;
        this.showPicker = showPicker;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Both writes happen in one call, so the error flag is always cleared whenever the picker
        // is asked for.
        hasError.setValue(false);
        showPicker.setValue(true);
        return UnitValue.INSTANCE;
    }
}
