/*
 * Animates the dial hand to an angle through the state's animator.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun ClockDialState.DialHandAnimation(
    angle: Float,
    ctx: CoroutineScope,
) {
    animator.animateTo(angle, ctx)
}
