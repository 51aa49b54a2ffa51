/*
 * Writes each new value into the text state and sets the error state to false, so an error shown
 * for the field clears on the next edit. Returns Unit as the function's result.
 */
package unnamed;

/** The name field's change callback (kind 1): the typed text replaces the name and clears its error flag. */
public final class TextChangeHandler implements UnaryFunction {
    public final MutableValueState text;
    public final MutableValueState error;
    public final int kind;

    public TextChangeHandler(MutableValueState text, MutableValueState error, int kind) {
        this.text = text;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        text.setValue(value);
        error.setValue(false);
        return UnitValue.INSTANCE;
    }
}
