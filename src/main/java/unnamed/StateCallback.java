/*
 * A one-argument callback that dispatches on kind.
 */
package unnamed;

/**
 * The text field state's callbacks. Value changes (1) and autofilled values (3) go on to the
 * state's current originalValueChange, read at each call since it is replaced over time; an IME
 * action (2) has nothing of its own to run.
 */
public final class StateCallback implements UnaryFunction {
    public final ReaderViewModel model;
    public final int kind;

    public StateCallback(ReaderViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Kind 2 returns Unit. Any other kind, unlisted ones included, forwards value and returns
        // what originalValueChange returns.
        return kind == 2 ? UnitValue.INSTANCE : model.originalValueChange.invoke(value);
    }
}
