/*
 * Suspending lambdas that wait for one of two tasks on the source's host. Mode 0 awaits firstTask
 * and every other mode awaits secondTask. create builds a fresh instance with label 0 for each
 * invocation, and resume picks the branch by mode. A run completes with Unit or rethrows the
 * failure its task delivered.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class SourceWatcher(
    @JvmField val source: FlowSource,
    completion: EventChannel?,
    @JvmField val mode: Int,
) : SuspendLambdaBase(2, completion), SuspendScopeFunction {

    @JvmField
    var label: Int = 0

    /**
     * Each call runs a new instance, not this one, and the scope argument is not kept.
     */
    override fun invokeCollect(receiver: Any?, completion: Any?): Any? {
        return (create(completion as EventChannel?, receiver as CoroutineScope?) as SourceWatcher).resume(Unit)
    }

    override fun create(completion: EventChannel?, value: Any?): EventChannel {
        // Any mode other than 0 becomes 1.
        return SourceWatcher(source, completion, if (mode == 0) 0 else 1)
    }

    override fun resume(result: Any?): Any? {
        return when (mode) {
            0 -> runPrimary(result)
            else -> runSecondary(result)
        }
    }

    private fun runPrimary(result: Any?): Any? {
        when (label) {
            0 -> {
                // label is set before the await, so a resumed call returns Unit, or rethrows the
                // failure it was resumed with, instead of awaiting again. Any other label returns
                // null.
                label = 1
                val host = source.host
                val result = host.firstTask.await(this)
                if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> return null
        }
        return Unit
    }

    private fun runSecondary(result: Any?): Any? {
        when (label) {
            0 -> {
                // This uses the same label scheme as runPrimary, with secondTask in place of
                // firstTask.
                label = 1
                val host = source.host
                val result = host.secondTask.await(this)
                if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> return null
        }
        return Unit
    }
}
