/*
 * Picks a tween spec from whichever interaction is present and animates the dial toward a target
 * angle, or snaps there when no spec applies. A non-null tween interaction wins over spring, and
 * there press, focus, hover and drag all map to DEFAULT_SPRING. With only spring set, press, focus
 * and drag give FAST_SPRING and hover gives SLOW_SPRING. The method follows the coroutine
 * suspension protocol: it returns the suspended marker unchanged, otherwise Unit.
 */
package unnamed;

/** Tween specs chosen by interaction type, and the animation that applies them. */
public abstract class MotionSpecs {
    public static final TweenSpec DEFAULT_SPRING;

    public static final TweenSpec FAST_SPRING;

    public static final TweenSpec SLOW_SPRING;

    static {
        // FAST_SPRING and SLOW_SPRING share this single easing instance and differ only in their
        // first TweenSpec argument, 150 versus 120.
        CubicEasing sharedEasing = new CubicEasing(0.4f, 0.6f, 1.0f);
        DEFAULT_SPRING = new TweenSpec(120, 0, Easings.DEFAULT);
        FAST_SPRING = new TweenSpec(150, 0, sharedEasing);
        SLOW_SPRING = new TweenSpec(120, 0, sharedEasing);
    }

    public static final Object animateWithSpec(
            DialAnimator dialAnimator,
            float targetAngle,
            Interaction spring,
            Interaction tween,
            ContinuationBase continuation
    ) {
        // Stays null when both interactions are null or of an unlisted type, which sends control
        // to the snap branch below.
        TweenSpec resolvedSpec = null;
        if (tween != null) {
            resolvedSpec = (tween instanceof PressInteraction || tween instanceof FocusInteraction || tween instanceof HoverInteraction
                    || tween instanceof DragInteraction)
                    ? DEFAULT_SPRING : null;
        } else if (spring != null) {
            resolvedSpec = (spring instanceof PressInteraction || spring instanceof FocusInteraction)
                    ? FAST_SPRING
                    : (spring instanceof HoverInteraction)
                            ? SLOW_SPRING
                            : (spring instanceof DragInteraction)
                                    ? FAST_SPRING
                                    : null;
        }

        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (resolvedSpec != null) {
            Object result = DialAnimator.animateToDefault(
                    dialAnimator, new DpValue(targetAngle), resolvedSpec,
                    null, null, continuation, 12
            );
            // Handing the suspended marker back untouched lets the caller suspend and be resumed
            // through continuation, instead of treating the marker as a finished result.
            if (result == coroutineSingletons) return result;
        } else {
            Object result = dialAnimator.snapTo(continuation, new DpValue(targetAngle));
            if (result == coroutineSingletons) return result;
        }
        return UnitValue.INSTANCE;
    }
}
