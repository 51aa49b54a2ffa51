/*
 * Each function wraps the given modifier in one new "padding" element; none merges with padding
 * already in the chain.
 */
package unnamed;

/** Padding elements; each holds its PaddingValues. */
public final class PaddingModifiers {
    public static UiModifier paddingFrom(UiModifier modifier, ContentPadding padding) {
        return new UiModifier(modifier, "padding", padding);
    }

    public static UiModifier padding(UiModifier modifier, PaddingInsets padding) {
        return new UiModifier(modifier, "padding", padding);
    }

    /** The int is the generated-defaults mask; the callers pass both values. */
    public static UiModifier paddingSymmetric(UiModifier modifier, float horizontal, float vertical, int defaults) {
        // Horizontal goes to start and end, vertical to top and bottom: (8, 4) gives 8, 4, 8, 4.
        return paddingSides(modifier, horizontal, vertical, horizontal, vertical, defaults);
    }

    public static UiModifier paddingSides(UiModifier modifier, float start, float top, float end, float bottom, int defaults) {
        // defaults is not read; every side is taken as passed.
        return new UiModifier(modifier, "padding", new PaddingValues(start, top, end, bottom));
    }

    public static UiModifier paddingAll(UiModifier modifier, float all) {
        // paddingAll(m, 6) equals paddingSides with 6 on every side.
        return paddingSides(modifier, all, all, all, all, 0);
    }
}
