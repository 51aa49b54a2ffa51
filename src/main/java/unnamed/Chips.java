/*
 * Forwards all eleven arguments to TokenGraphic.box in the same order, so a chip and that box take
 * the same slots.
 */
package unnamed;

/** TokenGraphic.box under the name the note screens call. */
public final class Chips {
    public static void chip(BinaryFunction title, UiModifier modifier, BinaryFunction navigationIcon, BinaryFunction actions, float expandedHeight, Object windowInsets, ContainerColors colors, Object scrollBehavior, UiComposer composer, int changed, int defaults) {
        TokenGraphic.box(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior, composer, changed, defaults);
    }
}
