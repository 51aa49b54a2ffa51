/*
 * Pure delegation: forwards composer and modifier unchanged to Spacers.spacer.
 */
package unnamed;

/** Spacers.spacer under the name the date screen calls. */
public final class SpacerLayout {
    public static void spacer(UiComposer composer, UiModifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
