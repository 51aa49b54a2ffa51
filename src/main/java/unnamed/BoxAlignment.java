/*
 * A final subclass that adds nothing, so a BoxAlignment goes wherever a BoxAlign is taken.
 */
package unnamed;

/** BoxAlign under the name the picker layouts give it. */
public final class BoxAlignment extends BoxAlign {
    public BoxAlignment(float horizontalBias, float verticalBias) {
        super(horizontalBias, verticalBias);
    }
}
