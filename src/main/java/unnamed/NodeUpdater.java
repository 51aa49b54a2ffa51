/*
 * Two forwarders to NodeUpdates: a conditional property set and the reuse step.
 */
package unnamed;

public final class NodeUpdater {
    public static void set(BinaryFunction setter, UiComposer composer, Object value) {
        NodeUpdates.set(setter, composer, value);
    }

    public static void applyKeyHash(UiComposer composer) {
        NodeUpdates.applyReuse(composer);
    }
}
