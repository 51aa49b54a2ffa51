/*
 * Runs one tap as a resumable state machine: invokeCollect makes a copy bound to the pointer scope
 * and completion, then starts it with Unit. resume loops through the steps, and label advances
 * before each step's call, so when a step suspends, the value later passed to resume counts as
 * that step's result. The down change feeds the gesture block, and a non-null release is consumed
 * and passed to callback.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * One tap gesture in a pointer scope: waits for the down, runs the gesture block with the press
 * scope and the down change, then waits for the release; a release (not a cancel) is consumed and
 * handed to callback.
 */
class TapGestureCoroutine(
    @JvmField val scope: CoroutineScope?,
    @JvmField val gesture: GestureBlock,
    @JvmField val callback: CallbackLambda,
    @JvmField val wrapper: PointerContextWrapper,
    completion: EventChannel?,
) : SuspendLambdaBase(2, completion), SuspendScopeFunction {
    /**
     * Set only by create; a copy built any other way fails at step 0.
     */
    private var pointerScope: PointerScope? = null
    private var label = 0

    override fun invokeCollect(receiver: Any?, completion: Any?): Any? = (create(completion as EventChannel?, receiver) as TapGestureCoroutine).resume(Unit)

    override fun create(completion: EventChannel?, value: Any?): EventChannel =
        TapGestureCoroutine(scope, gesture, callback, wrapper, completion).also { it.pointerScope = value as PointerScope }

    override fun resume(result: Any?): Any? {
        var outcome = result
        while (true) {
            // A failure passed to resume is thrown here, before the next step starts.
            ResultUtils.throwOnFailure(outcome)
            outcome = when (label++) {
                0 -> GestureWaits.awaitDown(pointerScope!!, this, 1)
                // outcome is the down change that step 0 returned or was resumed with.
                1 -> gesture.invoke(wrapper, outcome, this)
                2 -> GestureWaits.awaitUpOrCancel(pointerScope!!, PointerEventPass.Main, this)
                else -> {
                    (outcome as PointerChange?)?.let {
                        it.consume()
                        callback.invoke(it)
                    }
                    return Unit
                }
            }
            // Returning the marker suspends the caller; the loop continues on the next resume.
            if (outcome === COROUTINE_SUSPENDED) return outcome
        }
    }
}
