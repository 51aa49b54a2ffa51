/*
 * The per-frame callback of the scroll animation: returning false stops it, and otherwise next
 * decides.
 */
package unnamed

/**
 * One frame of a smooth scroll: scrolls by how far the animation moved since lastValue, and ends
 * the animation where an edge consumed less; then next decides.
 */
class ScrollFrameAction(
    @JvmField val lastValue: FloatRef,
    @JvmField val controller: ScrollController,
    @JvmField val scope: ScrollDispatchScope,
    @JvmField val next: ScrollStepAction,
) : (AnimationValue) -> Boolean {
    override fun invoke(animation: AnimationValue): Boolean {
        val delta = animation.valueState.value - lastValue.value
        val consumed = controller.scrollByStep(scope, delta)
        lastValue.value += consumed
        // lastValue advances only by what was consumed. A gap over half a pixel means an edge was
        // hit: for example, delta 10 with consumed 4 stops the animation.
        if (Math.abs(delta - consumed) > 0.5f) return false
        return next(animation)
    }
}
