/*
 * An extension that drives a scroll with decaying speed, making one performScroll call per 16 ms
 * frame.
 */
package unnamed

import kotlin.math.abs

/**
 * Flings the running scroll from velocity, slowing by 5% a 16 ms frame, until it is slower than a
 * pixel a second or an edge takes less than it is given; returns the speed left.
 */
suspend fun ScrollContext.delay(velocity: DurationNanos): DurationNanos {
    var speed = velocity.value
    while (abs(speed) >= 1f) {
        kotlinx.coroutines.delay(16)
        // Each frame moves speed times 0.016 s, e.g. 1000 px/s gives 16 px.
        val delta = speed * 0.016f
        val consumed = toFloat(performScroll(scrollScope, toOffset(delta), 2))
        // More than half a pixel left unconsumed means the scroll was stopped, so the speed still
        // left is returned.
        if (abs(delta - consumed) > 0.5f) return DurationNanos(speed)
        speed *= 0.95f
    }
    return DurationNanos(0f)
}
