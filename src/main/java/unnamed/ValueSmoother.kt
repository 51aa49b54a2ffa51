/*
 * Drives one spring-animated value from the latest interaction. Press, hover and focus each map to
 * their own rate, and anything else maps to baseRate. setTarget records the interaction and
 * animates toward its rate, passing the previous and new interaction to the animation. update
 * re-reads the rate for current and jumps to it without animating. Both skip the work when the
 * target already equals the rate.
 */
package unnamed

class ValueSmoother(
    @JvmField var baseRate: Float,
    @JvmField var rateLeft: Float,
    @JvmField var rateRight: Float,
    @JvmField var rateFocus: Float,
) {
    @JvmField
    var previous: Interaction? = null

    @JvmField
    var current: Interaction? = null

    /**
     * Starts at baseRate.
     */
    @JvmField
    val smoothed: PlatformAnimator =
        PlatformAnimator(SmoothedValue(baseRate), MotionSpecs.DEFAULT_SPRING, null, 12)

    suspend fun setTarget(v: Interaction) {
        current = v
        // For example, HoverEntered picks rateRight, while a release or exit event falls back to
        // baseRate.
        val rate = when (v) {
            is PressStarted -> rateLeft
            is HoverEntered -> rateRight
            is FocusGained -> rateFocus
            else -> baseRate
        }
        try {
            // Animates only when the target differs from the current one.
            if (!SmoothedValue.sameValue((smoothed.targetState.value as SmoothedValue).value, rate)) {
                ValueAnimations.animateWithSpec(smoothed, rate, previous, v)
            }
        } finally {
            // previous advances even when the animation throws or is cancelled, so the next call
            // animates from this interaction.
            previous = v
        }
    }

    suspend fun update() {
        // The rate is re-derived from current, so rate fields reassigned since the last call take
        // effect here.
        val rate = when (current) {
            is PressStarted -> rateLeft
            is HoverEntered -> rateRight
            is FocusGained -> rateFocus
            else -> baseRate
        }
        if (SmoothedValue.sameValue((smoothed.targetState.value as SmoothedValue).value, rate)) {
            return
        }
        try {
            smoothed.snapTo(SmoothedValue(rate))
        } finally {
            // This runs even when snapTo fails, matching setTarget's handling of previous.
            previous = current
        }
    }
}
