/*
 * Maps a time fraction to an eased fraction. Bisection finds the curve parameter whose x equals
 * the fraction, and the curve's y at that parameter is the result.
 */
package unnamed;

/**
 * A cubic Bezier easing from (0, 0) to (1, 1) whose first control point lies on the time axis:
 * (x1, 0) and (x2, y2).
 */
public final class CubicEasing implements Easing {
    public final float x1;
    public final float x2;
    public final float y2;

    public CubicEasing(float x1, float x2, float y2) {
        this.x1 = x1;
        this.x2 = x2;
        this.y2 = y2;
    }

    private static float bezier(float p1, float p2, float t) {
        float u = 1.0f - t;
        return 3.0f * u * u * t * p1 + 3.0f * u * t * t * p2 + t * t * t;
    }

    @Override
    public float transform(float fraction) {
        // Inputs at or beyond either end clamp to 0 or 1, the curve's fixed endpoints.
        if (fraction <= 0.0f || fraction >= 1.0f) {
            return fraction <= 0.0f ? 0.0f : 1.0f;
        }
        // x(t) only grows, so bisection finds the t whose x is the fraction.
        float low = 0.0f;
        float high = 1.0f;
        // 24 halvings leave an interval 2^-24 wide, which is about float precision near 1.
        for (int i = 0; i < 24; i++) {
            float mid = (low + high) / 2.0f;
            if (bezier(x1, x2, mid) < fraction) {
                low = mid;
            } else {
                high = mid;
            }
        }
        // For example, x1 = 1/3 and x2 = 2/3 make x(t) = t, so t equals the fraction; with y2 = 1
        // and a fraction of 0.5, y = 0.375 + 0.125 = 0.5.
        return bezier(0.0f, y2, (low + high) / 2.0f);
    }
}
