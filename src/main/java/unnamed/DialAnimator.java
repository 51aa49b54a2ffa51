/*
 * Declares the dial value's two moves in continuation-passing form: each takes the EventChannel it
 * resumes and may return the suspended marker.
 */
package unnamed;

/** The animated dial angle. */
public interface DialAnimator {
    /** Jumps to value without animating; returns COROUTINE_SUSPENDED while it waits. */
    Object snapTo(EventChannel waiting, Object value);

    /** Animates to target over spec (the animator's own when null); COROUTINE_SUSPENDED while it runs. */
    Object animateTo(EventChannel waiting, Object target, TweenSpec spec);

    /** animateTo as compiled with default arguments: velocity and the frame block are left out. */
    static Object animateToDefault(DialAnimator animator, Object target, TweenSpec spec, Object velocity, Object block, EventChannel waiting, int defaults) {
        // Velocity, block and the defaults mask are ignored; only target and spec reach the
        // animator.
        return animator.animateTo(waiting, target, spec);
    }
}
