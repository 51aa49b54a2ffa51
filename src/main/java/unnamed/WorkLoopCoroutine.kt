/*
 * A two-step suspend body: invokeCollect builds a fresh copy bound to the receiver scope and
 * resumes it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Kind 16: runs the work loop with the scope it is started in and the clock. */
class WorkLoopCoroutine(@JvmField val loop: WorkLoop, @JvmField val clock: FrameClock?, completion: EventChannel?, @JvmField val kind: Int) :
    SuspendLambdaBase(2, completion), SuspendScopeFunction {
    private var scope: CoroutineScope? = null
    private var label = 0

    override fun invokeCollect(receiver: Any?, completion: Any?): Any? = (create(completion as EventChannel?, receiver) as WorkLoopCoroutine).resume(Unit)

    override fun create(completion: EventChannel?, value: Any?): EventChannel = WorkLoopCoroutine(loop, clock, completion, kind).also { it.scope = value as CoroutineScope }

    override fun resume(result: Any?): Any? {
        ResultUtils.throwOnFailure(result)
        // The first resume runs the loop with this object as its channel; any later resume
        // delivers the loop's result. scope must already have been set by create.
        return if (label++ == 0) loop.run(scope!!, clock, this) else result
    }
}
