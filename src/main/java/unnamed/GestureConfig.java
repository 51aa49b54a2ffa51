/*
 * An immutable pair of a slop distance and a long-press timeout; longPressTimeoutMillis returns
 * the stored value with no conversion.
 */
package unnamed;

/** The distances and times gestures are told apart by. */
public final class GestureConfig {
    public final float touchSlop;
    public final long longPressTimeout;

    public GestureConfig(float touchSlop, long longPressTimeout) {
        this.touchSlop = touchSlop;
        this.longPressTimeout = longPressTimeout;
    }

    public long longPressTimeoutMillis() {
        return longPressTimeout;
    }
}
