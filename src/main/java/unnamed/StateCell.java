/*
 * Adds updateState, which ignores snapshot and writes through setValue.
 */
package unnamed;

/** MutableState under the name the coroutine bodies use. */
public interface StateCell extends MutableState {
    /** A write under the name whose first argument is the snapshot to write in (the current one here). */
    default void updateState(Object snapshot, Object value) {
        setValue(value);
    }
}
