/*
 * Holds one value; a write that differs by equals bumps a shared version, records itself with
 * SnapshotRegistry, then runs the observer.
 */
package unnamed;

import java.util.Objects;

/**
 * The state holder behind every state name. A write of a different value counts a new version,
 * which lets the composer know it may not skip, and tells the app's observer to recompose.
 */
public class MutableValue implements MutableValueState, StateCell {
    /**
     * Static, so one counter covers writes to every state instance.
     */
    public static int version;
    /** Run after each write of a new value; the app sets it to recompose. */
    public static Runnable writeObserver;
    private Object value;

    public MutableValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        // An equal write, null over null included, changes nothing: no version bump and no
        // observer call.
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            version++;
            SnapshotRegistry.recordWrite(this);
            if (writeObserver != null) {
                // Runs on the writer's thread, right after the write is recorded.
                writeObserver.run();
            }
        }
    }
}
