package unnamed;

/** A MutableValue under the name whose setter also takes the snapshot to write in. */
public class StateCell extends MutableValue {
    public StateCell(Object value) {
        super(value);
    }

    public void updateState(Object snapshot, Object value) {
        setValue(value);
    }
}
