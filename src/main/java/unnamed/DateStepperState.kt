/*
 * Keeps the current page and an animator for the scroll position. requestPage sets both at once,
 * while animateToPage animates the position and sets the page only when the animation ends.
 */
package unnamed

/**
 * The month pager: pageCount pages, the current one as state, and the scroll position (in pages)
 * that an animated move runs through.
 */
class DateStepperState(@JvmField val pageCount: Int, initialPage: Int) {
    private val page = MutableValue(initialPage)

    @JvmField
    val scrollPosition = PlatformAnimator(initialPage.toFloat(), tween(300, Easings.DEFAULT), null, 0)

    fun currentPage(): Int = page.value as Int

    /** Scrolls to target, which must lie in range; COROUTINE_SUSPENDED while it runs. */
    fun animateToPage(target: Int, waiting: EventChannel): Any? {
        // A page out of range throws IllegalArgumentException before any animation starts.
        require(target in 0 until pageCount) { "page $target is not in 0 until $pageCount" }
        return awaitWork(waiting) {
            scrollPosition.animateTo(target.toFloat(), null)
            page.value = target
        }
    }

    /** Moves to target, kept within the pages, at once. */
    fun requestPage(target: Int) {
        // Out-of-range targets are clamped: with 2412 pages, −5 gives 0 and 3000 gives 2411.
        val kept = target.coerceIn(0, pageCount - 1)
        page.value = kept
        scrollPosition.valueState.value = kept.toFloat()
    }
}
