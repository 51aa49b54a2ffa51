package unnamed

import kotlin.math.abs
import kotlin.math.sign

suspend fun ScrollDispatchScope.animateScrollCoroutine(
    position: FloatRef,
    animatedValue: MutableRef<AnimationValue>,
    scrollState: MutableRef<ScrollState>,
    maxStep: Float,
    scrollController: ScrollController,
    stepSize: Float,
    owner: ScrollContext
) {
    // Starts true so the loop body runs at least once.
    val settledFlag = BoolRef().apply { value = true }
    while (settledFlag.value) {
        // Cleared each round, so only a new request from smoothScrollTo or a frame callback starts
        // another round.
        settledFlag.value = false

        // Compute how much animation is left
        val currentAnimated = animatedValue.value.valueState.value
        val animatedLeft = position.value - currentAnimated

        // Small remainder (or animation skipped): scroll all of it at once
        if (scrollState.value.skipAnimation || abs(animatedLeft) < maxStep) {
            scrollController.scrollByStep(this, animatedLeft)

            val smoothScrollDuration = 50L
            settledFlag.value = scrollController.smoothScrollTo(
                scrollState,
                position,
                owner,
                animatedValue,
                smoothScrollDuration
            )

        } else {
            // A full maxStep toward the target; abs(animatedLeft) is at least maxStep on this
            // branch.
            val scrollStep = maxStep * sign(animatedLeft)
            scrollController.scrollByStep(this, scrollStep)
            // Moves the animated value by the same step so the animation covers only the
            // remainder.
            animatedValue.value = animatedValue.value.withValue(animatedValue.value.valueState.value + scrollStep, 0f)

            // Remaining distance over stepSize, capped at the 50 ms slot; for example, 300 / 10
            // gives 30 ms, leaving 20 ms for smoothScrollTo.
            val smoothScrollDuration = Math.round(abs(position.value - animatedValue.value.valueState.value) / stepSize).coerceAtMost(50).toLong()

            // Value reached by the previous animation frame
            val lastValue = FloatRef().apply { value = animatedValue.value.valueState.value }
            animatedValue.value.animateTo(
                target = position.value,
                animationSpec = tween(smoothScrollDuration.toInt(), easing = LinearEasing),
                isInterruptible = true,
                onFrame = ScrollFrameAction(
                    lastValue,
                    scrollController,
                    this,
                    ScrollStepAction(scrollController, scrollState, position, owner, settledFlag)
                )
            )

            // Use the rest of the 50 ms slot unless a frame already asked for another round
            if (!settledFlag.value) {
                settledFlag.value = scrollController.smoothScrollTo(
                    scrollState,
                    position,
                    owner,
                    animatedValue,
                    50L - smoothScrollDuration
                )
            }

        }


    }
}
