/*
 * An immutable pair of scale factors, both set once by the constructor and never changed.
 */
package unnamed;

/** Pixels per dp, and the user's font scale on top of it for sp. */
public final class DensityInfo {
    public final float density;
    public final float fontScale;

    public DensityInfo(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }
}
