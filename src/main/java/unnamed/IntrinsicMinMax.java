/*
 * Chooses whether an intrinsic query asks for the smallest or the largest size.
 */
package unnamed;

public enum IntrinsicMinMax {
    Min,
    Max
}
