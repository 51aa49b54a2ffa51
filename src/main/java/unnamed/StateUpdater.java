/*
 * A single-argument callback: every call overwrites state with value and returns Unit, whatever
 * kind is.
 */
package unnamed;

/** Writes what it is given (a measured size) into state. */
public final class StateUpdater implements SuspendFunctionOne {
    public final MutableState state;
    public final int kind;

    public StateUpdater(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return UnitValue.INSTANCE;
    }
}
