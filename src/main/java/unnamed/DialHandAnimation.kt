package unnamed

internal suspend fun ClockDialState.DialHandAnimation(
    angle: Float,
    ctx: CoroutineOwner,
) {
    // Suspends until the animator finishes moving to the given angle.
    animator.animateTo(angle, ctx)
}
