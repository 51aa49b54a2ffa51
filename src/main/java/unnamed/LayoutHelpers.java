/*
 * Thin delegations: the two alignment readers return LabelPosition's fields, and updateNode and
 * applyKeyHash forward to NodeUpdates.set and NodeUpdates.applyReuse with no work of their own.
 */
package unnamed;

public abstract class LayoutHelpers {
    public static HorizontalAlignment expandedAlignment(LabelPosition position) {
        return position.expandedAlignment;
    }

    public static HorizontalAlignment minimizedAlignment(LabelPosition position) {
        return position.minimizedAlignment;
    }

    /** NodeUpdates.set under the name the pickers' layouts call. */
    public static void updateNode(BinaryFunction setter, UiComposer composer, Object value) {
        NodeUpdates.set(setter, composer, value);
    }

    public static void applyKeyHash(UiComposer composer) {
        NodeUpdates.applyReuse(composer);
    }
}
