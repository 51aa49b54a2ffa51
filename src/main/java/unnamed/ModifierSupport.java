/*
 * Forwards materialization to UiHelpers, passing composer and modifier unchanged.
 */
package unnamed;

public final class ModifierSupport {
    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        return UiHelpers.materializeModifier(composer, modifier);
    }
}
