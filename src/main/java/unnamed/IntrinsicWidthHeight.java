/*
 * Which side an intrinsic query measures: the width or the height.
 */
package unnamed;

public enum IntrinsicWidthHeight {
    Width,
    Height
}
