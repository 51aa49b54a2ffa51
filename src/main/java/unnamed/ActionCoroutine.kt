package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * This holds two coroutine bodies picked by `variant`. Variant 0
 * gets its input from the constructor. Variant 1 gets the value passed to `copy` as its input.
 * `label` 0 means not started and 1 means waiting on the single call.
 */
class ActionCoroutine : SuspendLambda, BinaryFunction<Any?, Any?, Any?> {
    var label: Int = 0
    val variant: Int
    val target: ActionJob
    val block: FlowStepCollector
    var input: Any? = null

    constructor(target: ActionJob, block: FlowStepCollector, input: Any?, completion: EventChannel) : super(2, completion) {
        this.variant = 0
        this.target = target
        this.block = block
        this.input = input
    }

    constructor(target: ActionJob, block: FlowStepCollector, completion: EventChannel) : super(2, completion) {
        this.variant = 1
        this.target = target
        this.block = block
    }

    override fun start(receiver: Any?, waiting: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = receiver as CoroutineScope
        val completion = waiting as EventChannel
        return when (variant) {
            // Both variants do the same thing: build a fresh instance through `copy` and start it
            // with unit.
            0 -> (copy(completion, scope) as ActionCoroutine).step(unit)
            else -> (copy(completion, scope) as ActionCoroutine).step(unit)
        }
    }

    override fun copy(completion: EventChannel, value: Any?): EventChannel {
        val block = this.block
        val target = this.target
        return when (variant) {
            0 -> ActionCoroutine(target, block, this.input, completion)
            else -> {
                val coroutine = ActionCoroutine(target, block, completion)
                // `step` later casts this value to `CoroutineScope`, so variant 1 must be given one here.
                coroutine.input = value
                coroutine
            }
        }
    }

    override fun step(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        com.xiaomi.xms.wearable.w.a("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val action: CollectAction = target.action
                    val input = this.input
                    // `label` is set before the call so that a resume after suspension takes the
                    // `label == 1` branch and finishes with unit.
                    label = 1
                    if (action.run(block, input, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        com.xiaomi.xms.wearable.w.a("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = input as CoroutineScope
                    val finished = MutableRef<Any?>()
                    val job: FlowJob = target
                    val handler: ValueFlow = job.events
                    // The last argument of `KeepingCollector` selects its behaviour; `RecomposerCoroutine`
                    // builds `KeepingCollector` with 1.
                    val collector = KeepingCollector(finished, scope, job, block, 0)
                    label = 1
                    if (handler.collect(collector, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
