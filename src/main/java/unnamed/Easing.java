/*
 * A single-method interface, so Java lambdas such as Easings.LINEAR implement it.
 */
package unnamed;

/** Maps an animation's linear progress (0 to 1) to the fraction of the way it has moved. */
public interface Easing {
    float transform(float fraction);
}
