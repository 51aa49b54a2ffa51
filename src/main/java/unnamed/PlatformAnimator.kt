/*
 * Animates a value held in valueState toward the newest target in targetState. It keeps the
 * running animation's Job so that a later animateTo or snapTo can cancel it. Each animateTo runs
 * the tween over the float forms of the start and the target, and writes every frame back in the
 * same kind as the target. The DialAnimator overrides reach these suspend functions through
 * awaitWork.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Moves a value (a Float or a DpValue) to a target over a tween, a frame each 16 ms, in the
 * calling kotlinx coroutine. A new animation or a snap cancels the running one, whose caller then
 * gets a CancellationException. spec is used when a call gives none; label and defaults (the
 * call sites' default-argument mask) change nothing.
 */
class PlatformAnimator(initialValue: Any, @JvmField val spec: TweenSpec?, label: String?, defaults: Int) : DialAnimator {
    @JvmField
    val valueState = MutableValue(initialValue)

    @JvmField
    val targetState = MutableValue(initialValue)

    private var running: Job? = null

    val value: Any get() = valueState.value

    suspend fun animateTo(target: Any, spec: TweenSpec?) = coroutineScope {
        // The scope's own Job identifies this run, and the next animateTo or snapTo cancels it.
        val job = coroutineContext[Job]!!
        running?.cancel()
        running = job
        try {
            targetState.value = target
            // With no spec argument and no constructor spec, the !! throws a NullPointerException
            // before any frame, after targetState has already changed.
            val tween = spec ?: this@PlatformAnimator.spec!!
            tween.runFrames(floatOf(valueState.value), floatOf(target)) {
                // A DpValue target gets DpValue frames, and a Float target gets Float frames.
                valueState.value = if (target is DpValue) DpValue(it) else it
                true
            }
            // Writing the exact target after the frames makes the final value equal the target,
            // whatever the last frame held.
            valueState.value = target
        } finally {
            // running is cleared only if no newer run has replaced it, so a newer job's handle
            // stays for the next cancel.
            if (running === job) running = null
        }
    }

    suspend fun snapTo(target: Any) {
        running?.cancel()
        running = null
        targetState.value = target
        valueState.value = target
    }

    /** The dial's moves: to angle with the animator's own spec, run in owner's scope until done or taken over. */
    suspend fun animateTo(angle: Float, owner: CoroutineScope) = owner.async { animateTo(angle, spec) }.await()

    suspend fun animateAngle(angle: Float) = animateTo(angle, spec)

    override fun snapTo(waiting: EventChannel, value: Any?): Any? = awaitWork(waiting) { snapTo(value!!) }

    override fun animateTo(waiting: EventChannel, target: Any?, spec: TweenSpec?): Any? = awaitWork(waiting) { animateTo(target!!, spec) }

    private companion object {
        /**
         * A value that is neither a DpValue nor a Float throws ClassCastException.
         */
        fun floatOf(value: Any): Float = if (value is DpValue) value.value else value as Float
    }
}
