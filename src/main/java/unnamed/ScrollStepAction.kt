/*
 * Runs after each frame, called as next from ScrollFrameAction.
 */
package unnamed

/** After a frame: a request already waiting ends the animation and asks (settled) for a new round. */
class ScrollStepAction(
    @JvmField val controller: ScrollController,
    @JvmField val scrollState: MutableRef<ScrollState>,
    @JvmField val position: FloatRef,
    @JvmField val owner: ScrollContext,
    @JvmField val settled: BoolRef,
) : (AnimationValue) -> Boolean {
    override fun invoke(animation: AnimationValue): Boolean {
        // With nothing queued, the animation continues. A queued request has already moved
        // position, so this round stops and settled flags the restart.
        if (!controller.takeWaiting(scrollState, position)) return true
        settled.value = true
        return false
    }
}
