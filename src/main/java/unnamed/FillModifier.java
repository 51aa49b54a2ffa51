/*
 * A modifier element whose value is always 1.0, under the name the caller passes.
 */
package unnamed;

/** Fills the available width, height or both ("fillMaxWidth", "fillMaxHeight", "fillMaxSize"). */
public final class FillModifier extends UiModifier {
    public FillModifier(String name) {
        super(null, name, 1.0f);
    }
}
