/*
 * Delegates the holder calls to a ClockTimeState and adds the hand angles, the hand animator and
 * the selection rules on top.
 */
package unnamed

import kotlin.math.PI

/**
 * The time picker's state: the time it edits, the snapped hour and minute hand angles and
 * the animated hand (each 0 at twelve o'clock) and the focus targets of its two
 * input fields.
 */
class ClockDialState(@JvmField val positionHolder: ClockTimeState) : IndexedPositionHolder by positionHolder {
    @JvmField
    val timeState: IndexedPositionHolder = positionHolder

    /**
     * Set once from the starting hour: hour 15 gives 15 % 12 = 3, and 3 × 0.5235988 ≈ 1.5708.
     */
    var hourAngle = positionHolder.height % 12 * HOUR_STEP

    var minuteAngle = positionHolder.count * MINUTE_STEP

    @JvmField
    val animator = PlatformAnimator(hourAngle, tween(200, Easings.DEFAULT), null, 0)

    @JvmField
    val firstFocusTarget = FocusRequesterRef()

    @JvmField
    val secondFocusTarget = FocusRequesterRef()

    fun isPm(): Boolean = positionHolder.height >= 12

    /** The end value for the hand that shows angle but turns the short way from where it stands. */
    fun secondAngle(angle: Float): Float {
        val current = animator.value as Float
        var diff = current - angle
        // Wraps diff into the range above -PI and up to PI: with current 0.2 and angle 6.0, diff
        // is -5.8 and then 0.483, so the end value is -0.283 rather than 6.0.
        while (diff > PI) diff -= FULL
        while (diff <= -PI) diff += FULL
        return current - diff
    }

    /** Selects a number of the dial: the hour, kept in the same half of the day on a 12-hour dial, or the minute. */
    fun select(value: Int) {
        if (position == 0) TimeInputs.setHour(positionHolder, value)
        else positionHolder.setStart(value)
    }

    /**
     * On a 12-hour dial, hour 15 matches number 3, since both are 3 mod 12; a 24-hour dial needs
     * the exact hour.
     */
    fun isSelected(value: Int): Boolean =
        if (position == 0) (if (isActive()) value == height else value % 12 == height % 12) else value == count

    private companion object {
        const val HOUR_STEP = 0.5235988f
        const val MINUTE_STEP = 0.10471976f
        const val FULL = 6.2831855f
    }
}
