/*
 * Emits a childless statusHeader leaf, then ends the composer group with true.
 */
package unnamed;

public final class StatusHeader {
    /** A "statusHeader" leaf, where the countdown bar's actions show the status. */
    public static void header(int changed, UiComposer composer) {
        LayoutNode.emit(composer, "statusHeader");
        composer.endGroup(true);
    }
}
