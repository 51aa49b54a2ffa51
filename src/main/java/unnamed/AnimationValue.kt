/*
 * A float held in a FloatState that animateTo drives through runFrames, writing each frame's value
 * before onFrame sees it.
 */
package unnamed

/** An animated float: its value and velocity, and an animation that moves it a frame each 16 ms. */
class AnimationValue(value: Float, @JvmField val velocity: Float) {
    @JvmField
    val valueState = FloatState(value)

    fun withValue(value: Float, velocity: Float) = AnimationValue(value, velocity)

    /**
     * Moves the value to target over animationSpec, calling onFrame after each frame; a false from
     * onFrame ends the animation where it is. isInterruptible is kept by the callers' form only.
     */
    suspend fun animateTo(target: Float, animationSpec: TweenSpec, isInterruptible: Boolean, onFrame: (AnimationValue) -> Boolean) {
        // Only a run that finishes snaps the state exactly to target; a stopped run keeps the last
        // frame's value.
        if (animationSpec.runFrames(valueState.value, target) { valueState.value = it; onFrame(this) }) valueState.value = target
    }
}
