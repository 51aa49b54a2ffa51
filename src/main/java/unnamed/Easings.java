/*
 * Shared easing constants; LINEAR returns its input, so progress equals the fraction moved.
 */
package unnamed;

public final class Easings {
    /** Fast out, slow in: the standard easing. */
    public static final CubicEasing DEFAULT = new CubicEasing(0.4f, 0.2f, 1.0f);
    /** Progress unchanged. */
    public static final Easing LINEAR = fraction -> fraction;
}
