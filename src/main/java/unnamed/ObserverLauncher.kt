/*
 * Starts one of two pointer-gesture loops in the coroutine scope it is invoked with. create copies
 * source and action and keeps the scope in value. resume then reads that scope at step 0 to build
 * the gesture handler. Kind 0 repeats gestures with a SessionMonitor, and other kinds run a
 * HoldGesture inside the node's pointer scope. Step is set to 1 before the handler is run, so a
 * resumed call returns Unit.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ObserverLauncher(
    @JvmField val source: PointerSource,
    @JvmField val action: ProgressStateHolder?,
    completion: EventChannel?,
    @JvmField val kind: Int,
) : SuspendLambdaBase(2, completion), SuspendScopeFunction {

    /**
     * 0 before the gesture handler runs, 1 once it has been started. Any other value makes resume
     * return null.
     */
    @JvmField
    var step: Int = 0

    @JvmField
    var value: Any? = null

    /**
     * Each call runs a new instance built by create, never this one.
     */
    override fun invokeCollect(receiver: Any?, completion: Any?): Any? {
        return (create(completion as EventChannel?, receiver as CoroutineScope?) as ObserverLauncher).resume(Unit)
    }

    override fun create(completion: EventChannel?, value: Any?): EventChannel {
        if (kind == 0) {
            // value keeps the CoroutineScope given to create, and resume reads it at step 0.
            return ObserverLauncher(source, action, completion, 0).also { it.value = value }
        }
        // Any kind other than 0 produces kind 1.
        return ObserverLauncher(source, action, completion, 1).also { it.value = value }
    }

    override fun resume(result: Any?): Any? {
        return when (kind) {
            0 -> {
                when (step) {
                    0 -> {
                        val launchScope = value as CoroutineScope?
                        val monitor = SessionMonitor(launchScope, action, null)
                        step = 1
                        // The SessionMonitor receives the stored scope and the action. The call
                        // either finishes at once with Unit or suspends and is later resumed at
                        // step 1.
                        val result = GestureLoop.repeatGestures(source, monitor, this)
                        if (result === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return Unit
                    }
                    1 -> {
                        return Unit
                    }
                    else -> {
                        return null
                    }
                }
            }
            else -> {
                when (step) {
                    0 -> {
                        val launchScope = value as CoroutineScope?
                        val holdGesture = HoldGesture(launchScope, action, null)
                        step = 1
                        // source is cast here, so kind 1 needs a PointerSource that is also a
                        // PointerInputNode, or a ClassCastException is thrown.
                        val result = (source as PointerInputNode).runPointerScope(holdGesture, this)
                        if (result === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return Unit
                    }
                    1 -> {
                        return Unit
                    }
                    else -> {
                        return null
                    }
                }
            }
        }
    }
}
