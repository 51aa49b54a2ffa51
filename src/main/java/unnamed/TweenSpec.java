/*
 * An immutable timing spec: the easing shapes progress over durationMillis, counted after
 * delayMillis, so 300 and 100 end 400 ms after the start.
 */
package unnamed;

/** An animation over a fixed time: durationMillis after delayMillis, eased. */
public final class TweenSpec {
    public final int durationMillis;
    public final int delayMillis;
    public final Easing easing;

    public TweenSpec(int durationMillis, int delayMillis, Easing easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }
}
