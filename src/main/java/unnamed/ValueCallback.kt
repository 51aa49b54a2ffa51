/*
 * scrollBy hands each delta to the state's progress and returns it whole, so every pixel counts as
 * consumed.
 */
package unnamed

/** The scroll scope an animation controller drives: each scroll moves the state's progress. */
class ValueCallback(@JvmField val kind: Int, @JvmField val state: AnimationState) : ScrollScope {
    override fun scrollBy(pixels: Float): Float {
        state.progress.updateState(null, pixels)
        return pixels
    }
}
