/*
 * Sets the key hash only when the slot says it changed, then runs the reuse step on applier.
 */
package unnamed;

public final class NodeKeys {
    /** Sets the node's key hash as NodeUpdates.set does, then what follows it. */
    public static void updateKeyHash(int keyHash, UiComposer composer, BinaryFunction setter, UiComposer applier) {
        NodeUpdates.set(setter, composer, keyHash);
        NodeUpdates.applyReuse(applier);
    }
}
