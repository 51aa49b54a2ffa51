/*
 * One shared GestureConfig instance; the private constructor blocks instantiation.
 */
package unnamed;

/** The platform's usual gesture settings: 8 px of slop, a long press after 400 ms. */
public final class GestureDefaults {
    public static final GestureConfig config = new GestureConfig(8.0f, 400L);

    private GestureDefaults() {
    }
}
