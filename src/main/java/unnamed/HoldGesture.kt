/*
 * A hand-built two-argument suspend lambda. invokeCollect creates a copy bound to the receiver as
 * pointer scope and to its continuation, then starts it with resume. The copy keeps its step in
 * label across resumes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** In the pointer scope it is started with, waits for a down and then launches the action in scope. */
class HoldGesture(
    @JvmField val scope: CoroutineScope?,
    @JvmField val action: ProgressStateHolder?,
    completion: EventChannel?,
) : SuspendLambdaBase(2, completion), SuspendScopeFunction {
    private var pointerScope: PointerScope? = null
    private var label = 0

    override fun invokeCollect(receiver: Any?, completion: Any?): Any? = (create(completion as EventChannel?, receiver) as HoldGesture).resume(Unit)

    /**
     * Copies scope and action into a new instance and stores the receiver as its pointer scope.
     */
    override fun create(completion: EventChannel?, value: Any?): EventChannel =
        HoldGesture(scope, action, completion).also { it.pointerScope = value as PointerScope }

    override fun resume(result: Any?): Any? {
        ResultUtils.throwOnFailure(result)
        // label is 0 only on the first run, so the down is awaited once; if that suspends, the
        // next resume skips to the launch.
        if (label++ == 0 && GestureWaits.awaitDown(pointerScope!!, this, 1) === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED
        }
        // Launches the action through newCoroutine in scope, a coroutine scope separate from the
        // pointer scope, then returns Unit.
        newCoroutine(scope, null, LaunchedBlock(mutableRefOf(false), action, null, 6), 1)
        return Unit
    }
}
