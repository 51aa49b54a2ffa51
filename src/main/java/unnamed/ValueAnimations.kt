/*
 * Turns MotionSpecs' callback-style animateWithSpec into a suspend call by passing awaitBody's
 * continuation as its last argument.
 */
package unnamed

object ValueAnimations {
    /** MotionSpecs.animateWithSpec as a suspend call. */
    suspend fun animateWithSpec(animator: DialAnimator, target: Float, spring: Interaction?, tween: Interaction?) {
        awaitBody { MotionSpecs.animateWithSpec(animator, target, spring, tween, it) }
    }
}
