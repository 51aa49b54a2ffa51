/*
 * Holds the bold weight, 700, as a boxed Integer.
 */
package unnamed;

/** Font weights on the usual 100 to 900 scale. */
public final class FontWeights {
    public static final Integer bold = 700;
}
