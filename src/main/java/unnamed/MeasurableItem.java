/*
 * A layout asks for intrinsic sizes given the other dimension, then measures under packed
 * constraints.
 */
package unnamed;

/** A child that can report its intrinsic sizes and be measured into a Placeable. */
public interface MeasurableItem {
    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);

    Placeable measure(long constraints);
}
