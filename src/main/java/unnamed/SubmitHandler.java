/*
 * Validates the form on each tap, running both checks before acting, so one tap can set both error
 * flags.
 */
package unnamed;

/**
 * The countdown form's submit (kind 1): a blank name sets its error flag, a blank date its own;
 * with both given, onSubmit gets the name and the date.
 */
public final class SubmitHandler implements NullaryFunction {
    public final BinaryFunction onSubmit;
    public final MutableValueState name;
    public final ValueState date;
    public final MutableValueState nameError;
    public final MutableValueState dateError;
    public final int kind;

    public SubmitHandler(BinaryFunction onSubmit, MutableValueState name, ValueState date, MutableValueState nameError, MutableValueState dateError, int kind) {
        this.onSubmit = onSubmit;
        this.name = name;
        this.date = date;
        this.nameError = nameError;
        this.dateError = dateError;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Both values are cast to String, and TextChecks.isBlank decides blankness.
        boolean nameBlank = TextChecks.isBlank((String) name.getValue());
        boolean dateBlank = TextChecks.isBlank((String) date.getValue());
        // This handler only sets the flags true and never clears them, so a later valid submit
        // leaves an earlier flag as it was.
        if (nameBlank) {
            nameError.setValue(true);
        }
        if (dateBlank) {
            dateError.setValue(true);
        }
        // For example, name "Trip" with date "" sets only dateError and skips onSubmit. With both
        // filled, onSubmit gets name then date.
        if (!nameBlank && !dateBlank) {
            onSubmit.invoke(name.getValue(), date.getValue());
        }
        return UnitValue.INSTANCE;
    }
}
