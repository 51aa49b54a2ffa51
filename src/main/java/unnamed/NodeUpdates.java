/*
 * Writes node properties only when they change, plus a reuse step that does nothing.
 */
package unnamed;

/** Sets a node property through its setter, only when the value differs from the one the slot holds. */
public final class NodeUpdates {
    public static void set(BinaryFunction setter, UiComposer composer, Object value) {
        // changed decides from the composer's slot; an equal value skips apply, so the setter is
        // not called again.
        if (composer.changed(value)) {
            composer.apply(value, setter);
        }
    }

    /** Nodes here are never deactivated for reuse, so after the key hash there is nothing to reset. */
    public static void applyReuse(UiComposer composer) {
    }
}
