/*
 * Emits a leaf, sets its modifier, then ends the composer group with true.
 */
package unnamed;

/** The spacer emitter: an empty "spacer" leaf sized by its modifier. */
public final class Spacers {
    public static void spacer(UiComposer composer, UiModifier modifier) {
        LayoutNode.emit(composer, "spacer").modifier = modifier;
        composer.endGroup(true);
    }
}
