/*
 * Builds tweens and plays them: runFrames sleeps 16 ms a frame and maps elapsed time through the
 * spec's easing.
 */
package unnamed

import kotlinx.coroutines.delay

@JvmField
val LinearEasing: Easing = Easings.LINEAR

fun tween(durationMillis: Int, easing: Easing): TweenSpec = TweenSpec(durationMillis, 0, easing)

/**
 * Runs this tween from `from` to `to`, a frame each 16 ms after its delay, handing onFrame each
 * value; a false from onFrame stops it there. True when it ran to the end.
 */
suspend fun TweenSpec.runFrames(from: Float, to: Float, onFrame: (Float) -> Boolean): Boolean {
    // Starting below zero makes the delay frames give fraction 0: with delay 32 and duration 100,
    // frames fall at -16, 0, 16 and so on up to 112, and the last is clamped to 1.
    var elapsed = -delayMillis.toLong()
    while (elapsed < durationMillis) {
        delay(16)
        elapsed += 16
        val fraction = easing.transform((elapsed.coerceAtLeast(0).toFloat() / durationMillis).coerceAtMost(1f))
        if (!onFrame(from + (to - from) * fraction)) return false
    }
    return true
}
