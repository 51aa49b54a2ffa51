/*
 * An immutable pair of the save half, SpringParams, and the restore half, FloatSpecParams.
 */
package unnamed;

/** Saves a state into plain values and restores it from them. */
public final class SpringSpec {
    public final SpringParams save;
    public final FloatSpecParams restore;

    public SpringSpec(SpringParams save, FloatSpecParams restore) {
        this.save = save;
        this.restore = restore;
    }
}
