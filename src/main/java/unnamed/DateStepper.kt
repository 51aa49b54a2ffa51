/*
 * Pager steps run as suspending lambdas. Kind 0 animates one page forward, kind 1 animates one
 * page back, and kind 2 requests a fixed page without suspending. invokeCollect makes a fresh copy
 * through create and starts it at once. For kinds 0 and 1, count is the resume label, and for kind
 * 2 it is the page to request. IllegalArgumentException from the animation, whether thrown
 * directly or delivered on resume, is swallowed and the step ends with Unit.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class DateStepper : SuspendLambdaBase, SuspendScopeFunction {

    @JvmField
    val kind: Int

    @JvmField
    val flow: DateStepperState

    /**
     * For kinds 0 and 1 this is 0 before the animation starts and 1 after. For kind 2 it is the
     * page number given to the first constructor.
     */
    @JvmField
    var count: Int = 0

    constructor(flowState: DateStepperState, stepCount: Int, completion: EventChannel?) : super(2, completion) {
        kind = 2
        flow = flowState
        count = stepCount
    }

    constructor(flowState: DateStepperState, completion: EventChannel?, mode: Int) : super(2, completion) {
        kind = mode
        flow = flowState
    }

    override fun invokeCollect(value: Any?, completion: Any?): Any? {
        return when (kind) {
            0, 1 -> (create(completion as EventChannel?, value as CoroutineScope?) as DateStepper).resume(Unit)
            else -> {
                (create(completion as EventChannel?, value as CoroutineScope?) as DateStepper).resume(Unit)
                // For kind 2 the resume result is dropped. That resume never returns
                // COROUTINE_SUSPENDED, so Unit is the same outcome.
                Unit
            }
        }
    }

    /**
     * Only kind 2 carries count into the copy. Kinds 0 and 1 start at count 0.
     */
    override fun create(completion: EventChannel?, value: Any?): EventChannel {
        return when (kind) {
            0 -> DateStepper(flow, completion, 0)
            1 -> DateStepper(flow, completion, 1)
            else -> DateStepper(flow, count, completion)
        }
    }

    override fun resume(result: Any?): Any? {
        return when (kind) {
            0 -> when (count) {
                0 -> {
                    try {
                        // For example, on page 5 this animates to page 6. count is set to 1 before
                        // the call, so a resumed call goes to the failure check instead of
                        // animating again.
                        val nextTimeMs = flow.currentPage() + 1
                        count = 1
                        if (flow.animateToPage(nextTimeMs, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } catch (ignored: IllegalArgumentException) {
                        // A page out of range is ignored.
                    }
                    Unit
                }
                1 -> {
                    try {
                        // This rethrows a failure carried by the resume result. An
                        // IllegalArgumentException is dropped the same way as when it is thrown
                        // synchronously.
                        NodeUtils.throwIfFailure(result)
                    } catch (ignored: IllegalArgumentException) {
                        // A page out of range is ignored.
                    }
                    Unit
                }
                else -> null
            }
            1 -> when (count) {
                0 -> {
                    try {
                        // For example, page 5 steps back to page 4. From page 0 the target is -1.
                        val nextTimeMs = flow.currentPage() - 1
                        count = 1
                        if (flow.animateToPage(nextTimeMs, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } catch (ignored: IllegalArgumentException) {
                        // A page out of range is ignored.
                    }
                    Unit
                }
                1 -> {
                    try {
                        NodeUtils.throwIfFailure(result)
                    } catch (ignored: IllegalArgumentException) {
                        // A page out of range is ignored.
                    }
                    Unit
                }
                else -> null
            }
            else -> {
                // On the first call the result is Unit, so this passes. The page is then requested
                // directly and the step completes without suspending.
                NodeUtils.throwIfFailure(result)
                flow.requestPage(count)
                Unit
            }
        }
    }
}
