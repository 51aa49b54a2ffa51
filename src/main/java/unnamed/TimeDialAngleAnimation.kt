package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun ClockDialState.TimeDialAngleAnimation(
    angle: Float,
    timeSelectionMode: Boolean,
    ctx: CoroutineScope,
) {
    // atan2's angle wrapped into [0, 2π), so that snapping counts whole steps from 12 o'clock.
    val wrapped = if (angle < 0f) angle + 6.2831855f else angle
    // Position 0 adjusts the hour hand; any other position adjusts the minute hand.
    if (positionHolder.position == 0) {
        // snap to a π/6 (hour) step
        hourAngle = ((wrapped + 1.8325957218792777) / 0.5235987901687622).toInt() % 12 % 12 * 0.5235988f
        // PM adds 12 to the end index.
        positionHolder.setEnd(
            endIndex = ((hourAngle + 0.2617993950843811) / 0.5235987901687622).toInt() % 12 % 12 + (if (isPm()) 12 else 0)
        )
    } else {
        // snap to a π/30 (minute) step
        minuteAngle = ((wrapped + 1.6231562058117728) / 0.10471975803375244).toInt() % 60 * 0.10471976f
        positionHolder.setStart(
            startIndex = ((minuteAngle + 0.05235987901687622) / 0.10471975803375244).toInt() % 60
        )
    }
    // a quarter turn ahead, wrapped to be non-negative
    val target = angle + 1.5707964f
    // For example, a target of -0.5 becomes 5.7831855. Selection mode maps it through secondAngle.
    animator.run { if (timeSelectionMode) animateTo(secondAngle(if (target < 0f) target + 6.2831855f else target), ctx) else animateAngle(if (target < 0f) target + 6.2831855f else target) }
}
