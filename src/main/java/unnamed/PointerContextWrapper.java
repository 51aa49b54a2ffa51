/*
 * Carries the PointerInputContext a gesture block was started from, fixed at construction.
 */
package unnamed;

/** The scope a gesture block runs with: the pointer context it came from. */
public final class PointerContextWrapper {
    public final PointerInputContext context;

    public PointerContextWrapper(PointerInputContext context) {
        this.context = context;
    }
}
