/*
 * Width and height travel in the element as a two-float array, in that order.
 */
package unnamed;

public final class Sizing {
    /** A "size" element of width by height. */
    public static UiModifier size(UiModifier modifier, float width, float height) {
        return new UiModifier(modifier, "size", new float[]{width, height});
    }
}
