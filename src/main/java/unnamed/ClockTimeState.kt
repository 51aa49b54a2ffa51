/*
 * Backs a time picker with three mutable values and maps the IndexedPositionHolder calls onto
 * them, so ClockDialState can delegate to it.
 */
package unnamed

/**
 * The time a picker edits: hour (0 to 23), minute, the selected field (position 0 the hour, 1 the
 * minute) and whether it shows 24 hours (isActive). The holder's names read the hour as height and
 * width and set it as end and width; they read the minute as count and set it as start and count.
 */
class ClockTimeState(hour: Int, minute: Int, private val is24Hour: Boolean) : IndexedPositionHolder {
    private val hourState = MutableValue(hour)
    private val minuteState = MutableValue(minute)
    private val selection = MutableValue(0)

    override fun getHeight(): Int = hourState.value as Int

    /**
     * Width mirrors height, so both hour readers agree.
     */
    override fun getWidth(): Int = getHeight()

    override fun setEnd(endIndex: Int) {
        hourState.value = endIndex
    }

    /**
     * Routes through setEnd, so every hour write lands in the same value.
     */
    override fun setWidth(value: Int) = setEnd(value)

    override fun getCount(): Int = minuteState.value as Int

    override fun setStart(startIndex: Int) {
        minuteState.value = startIndex
    }

    override fun setCount(value: Int) = setStart(value)

    override fun getPosition(): Int = selection.value as Int

    override fun setPosition(value: Int) {
        selection.value = value
    }

    /**
     * Fixed when the state is made; only the hour, the minute and the selection change.
     */
    override fun isActive(): Boolean = is24Hour
}
