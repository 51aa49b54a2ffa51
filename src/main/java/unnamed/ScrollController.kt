/*
 * Drives a smooth scroll that is fed by a request channel. ScrollFrameAction calls scrollByStep on
 * each frame, ScrollStepAction calls takeWaiting between frames, and smoothScrollTo waits for the
 * next request once an animation ends. Every accepted request shifts position by its delta and
 * replaces scrollState.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull

/** Smooth scrolling: requests arrive on requests, and each step is dispatched to the scroll logic. */
class ScrollController(@JvmField val requests: Channel<ScrollState>) {
    /** Scrolls by delta; returns what the scroll consumed. */
    fun scrollByStep(scope: ScrollDispatchScope, delta: Float): Float =
        scope.logic.toFloat(scope.logic.performScroll(scope.logic.scrollScope, scope.logic.toOffset(delta), 1))

    /**
     * The animation stands at position now. Waits up to durationMillis for another request; one
     * that comes moves position by its delta and becomes scrollState, and true asks for a new round.
     */
    suspend fun smoothScrollTo(
        scrollState: MutableRef<ScrollState>,
        position: FloatRef,
        owner: ScrollContext,
        animatedValue: MutableRef<AnimationValue>,
        durationMillis: Long,
    ): Boolean {
        // Resets animatedValue to the current position before waiting, so the next round animates
        // from where the scroll stands.
        animatedValue.value = animatedValue.value.withValue(position.value, 0f)
        // A negative duration becomes 0, which withTimeoutOrNull treats as an immediate timeout. A
        // timeout yields null, and false ends the rounds.
        val next = withTimeoutOrNull(durationMillis.coerceAtLeast(0)) { requests.receive() } ?: return false
        return accept(next, scrollState, position)
    }

    /** Takes a request that is already waiting, without waiting. */
    fun takeWaiting(scrollState: MutableRef<ScrollState>, position: FloatRef): Boolean =
        requests.tryReceive().getOrNull()?.let { accept(it, scrollState, position) } ?: false

    private fun accept(request: ScrollState, scrollState: MutableRef<ScrollState>, position: FloatRef): Boolean {
        // Deltas accumulate: a position of 100 with a request of 30 becomes 130, the new target.
        position.value += request.delta
        scrollState.value = request
        return true
    }
}
