/*
 * fill only chooses between the weightFill and weight names; each element starts a new chain.
 */
package unnamed;

/** The "weight" element: a share of the space left in a row or column; fill makes it take all of that share. */
public final class WeightElement extends UiModifier {
    public WeightElement(float weight, boolean fill) {
        super(null, fill ? "weightFill" : "weight", weight);
    }
}
