/*
 * Drives many small suspending tasks through one hand-built continuation class. The tasks include
 * emitting an interaction, collecting flows into adapters, holding and releasing a progress lock,
 * queuing bring-into-view requests, draining a channel to apply snapshot changes, running a sync
 * job, and wrapping gesture and scroll blocks with start and end steps. A caller uses invoke,
 * which casts the receiver, asks create for a fresh instance carrying the same captured values,
 * and starts that copy's invokeSuspend with Unit. invokeSuspend dispatches on bodyIndex and then
 * on state, the resume label each body sets just before every call that may suspend. Values that
 * must outlive a suspension are parked in firstArg and secondArg, and a failed resume value is
 * rethrown through throwOnFailure.
 */
package unnamed

import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// One class carries the bodies of several suspend lambdas; bodyIndex selects the body that runs.
class CoroutineStateMachine : SuspendLambdaOneArg, BinaryFunction<Any?, Any?, Any?> {
    /**
     * Resume label shared by every body. A new instance starts at 0. Each body writes the label of
     * its next branch immediately before a call that may return COROUTINE_SUSPENDED, so the later
     * resume re-enters at the right spot. A label that no branch of the current body handles
     * reaches the error helper and yields null.
     */
    @JvmField
    var state = 0

    /**
     * Fixed at construction and read by both create and invokeSuspend, so a copy made by create
     * runs the same body as its template. create keeps the index for 0 to 23, with 14 going
     * through its dedicated constructor. Every other index is rebuilt as 24.
     */
    @JvmField
    val bodyIndex: Int

    /**
     * Third captured value, whose type depends on the body: for example the completion hook in
     * bodies 0 and 13, the scope cancelled by body 1, and the channel in body 14. create passes
     * this same reference on to each copy it builds.
     */
    @JvmField
    val extra: Any?

    @JvmField
    var firstArg: Any? = null

    /**
     * Like firstArg, this slot is writable because some bodies reuse the slots as storage across a
     * suspension. Body 14 keeps its channel cursor here. Bodies 6 and 23 park a pending Throwable
     * in firstArg, and body 22 parks its parent scope there.
     */
    @JvmField
    var secondArg: Any? = null

    /**
     * Used where all three captured values are known when the instance is built; the caller
     * supplies bodyIndex rather than it being fixed here.
     */
    constructor(firstArg: Any?, secondArg: Any?, extra: Any?, completion: EventChannel?, bodyIndex: Int) : super(2, completion) {
        this.bodyIndex = bodyIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.extra = extra
    }

    /**
     * Used for bodies whose firstArg is the receiver: create calls this and then sets firstArg on
     * the new instance with apply. Bodies 6 and 23 also use it and leave firstArg null until they
     * store a failure there.
     */
    constructor(secondArg: Any?, extra: Any?, completion: EventChannel?, bodyIndex: Int) : super(2, completion) {
        this.bodyIndex = bodyIndex
        this.secondArg = secondArg
        this.extra = extra
    }

    /**
     * Builds only body 14, with the channel in extra. firstArg and secondArg start null and are
     * filled with the channel and its cursor once draining begins.
     */
    constructor(channel: ReceiveChannel<Any?>, completion: EventChannel?) : super(2, completion) {
        bodyIndex = 14
        extra = channel
    }

    /**
     * The receiver is cast to the type its body expects, so a wrong receiver fails with
     * ClassCastException before any copy exists. Bodies whose create ignores the receiver still
     * pass through the CoroutineScope cast.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        // Body 15 expects a progress callback taking a Float, which create stores in firstArg and
        // body 15 later passes to the sync call. Bodies 5 and 20 read a ProducerScope from
        // firstArg, bodies 10 and 18 a ScrollScope, and body 17 a ScrollHandle.
        val typedReceiver: Any? = when (bodyIndex) {
            3 -> receiver as CoroutineScope
            4 -> receiver as Pair<Any?, Any?>
            5, 20 -> receiver as ProducerScope<Any?>
            10, 18 -> receiver as ScrollScope
            15 -> receiver as (Float) -> Unit
            17 -> receiver as ScrollHandle
            else -> receiver as CoroutineScope
        }
        // create returns a fresh instance, so invoke leaves this instance unchanged and it can be
        // started again. The copy begins at state 0 and is driven with Unit as its first result.
        // The value returned is either COROUTINE_SUSPENDED or the body's final result.
        return (create(completion as EventChannel?, typedReceiver) as CoroutineStateMachine).invokeSuspend(unit)
    }

    /**
     * Builds the runnable copy for bodyIndex. Bodies that take no receiver copy firstArg,
     * secondArg and extra as they are. Bodies that take one leave firstArg out of the constructor
     * call and set it to the receiver afterwards.
     */
    override fun create(completion: EventChannel?, receiver: Any?): EventChannel {
        val extra = extra
        return when (bodyIndex) {
            // Bodies 0 and 13 take the same argument types and run the same emit-then-hook steps
            // in invokeSuspend.
            0 -> CoroutineStateMachine(firstArg as InteractionSink, secondArg as Interaction, extra as CompletionHook?, completion, 0)
            1 -> CoroutineStateMachine(firstArg as BinaryFunction<Any?, Any?, Any?>, secondArg, extra as CoroutineScope?, completion, 1)
            2 -> CoroutineStateMachine(secondArg as FlowSource, extra as BinaryFunction<Any?, Any?, Any?>, completion, 2).apply { this.firstArg = receiver }
            3 -> CoroutineStateMachine(secondArg as ComposableContent, extra as ContentHost, completion, 3).apply { this.firstArg = receiver }
            4 -> CoroutineStateMachine(secondArg as ExtendedContent, extra as ContentHost, completion, 4).apply { this.firstArg = receiver }
            5 -> CoroutineStateMachine(secondArg as StateSource, extra as MutableValue, completion, 5).apply { this.firstArg = receiver }
            // Body 6 copies only secondArg and extra; its firstArg stays null until a failure is
            // stored there before the release step.
            6 -> CoroutineStateMachine(secondArg as StateCell, extra as ProgressStateHolder, completion, 6)
            7 -> CoroutineStateMachine(firstArg as ActiveCondition, secondArg as MutableValue, extra as ProgressStateHolder, completion, 7)
            8 -> CoroutineStateMachine(firstArg as ViewRequestNode, secondArg as LayoutTarget, extra as BoundsCallback?, completion, 8)
            9 -> CoroutineStateMachine(secondArg as FlowCollector<Any?>, extra as ChannelFlowSpec, completion, 9).apply { this.firstArg = receiver }
            10 -> CoroutineStateMachine(secondArg as ScrollingLogic, extra as BinaryFunction<Any?, Any?, Any?>, completion, 10).apply { this.firstArg = receiver }
            11 -> CoroutineStateMachine(firstArg as ScrollingLogic, secondArg as PointerChangeUtils, extra as BinaryFunction<Any?, Any?, Any?>, completion, 11)
            12 -> CoroutineStateMachine(secondArg as FlowProvider, extra as ItemSink, completion, 12).apply { this.firstArg = receiver }
            13 -> CoroutineStateMachine(firstArg as InteractionSink, secondArg as Interaction, extra as CompletionHook?, completion, 13)
            // Body 14 goes through its dedicated constructor, so only the channel carries over to
            // the copy.
            14 -> CoroutineStateMachine(extra as ReceiveChannel<Any?>, completion)
            15 -> CoroutineStateMachine(secondArg as TransferKind, extra as SyncController?, completion, 15).apply { this.firstArg = receiver }
            16 -> CoroutineStateMachine(secondArg as StateRestorer, extra as RestoreTarget?, completion, 16).apply { this.firstArg = receiver }
            17 -> CoroutineStateMachine(secondArg as SnapshotSource, extra as ScrollContext?, completion, 17).apply { this.firstArg = receiver }
            18 -> CoroutineStateMachine(secondArg as ScrollContext, extra as BinaryFunction<Any?, Any?, Any?>, completion, 18).apply { this.firstArg = receiver }
            19 -> CoroutineStateMachine(secondArg as SourceState, extra as DialAnimator, completion, 19).apply { this.firstArg = receiver }
            20 -> CoroutineStateMachine(secondArg as CoroutineContext, extra as Flow<Any?>, completion, 20).apply { this.firstArg = receiver }
            21 -> CoroutineStateMachine(firstArg as PointerHandler, secondArg as PointerEvent, extra as PointerChange, completion, 21)
            22 -> CoroutineStateMachine(secondArg as Deferred<Any?>, extra as BinaryFunction<Any?, Any?, Any?>, completion, 22).apply { this.firstArg = receiver }
            // Body 23 copies only the session and handler; firstArg is kept free for a failure
            // caught while the gesture runs.
            23 -> CoroutineStateMachine(secondArg as GestureSession, extra as GestureHandler, completion, 23)
            else -> CoroutineStateMachine(firstArg as CoroutineStateMachine, secondArg as AnimationState, extra as SessionConfig, completion, 24)
        }
    }

    /**
     * Each branch follows one shape. On state 0 it checks the start value, sets state to the
     * resume label and makes a call that may suspend; if that call returns COROUTINE_SUSPENDED,
     * the marker goes back to the caller and a later resume re-enters with the call's result. A
     * resume branch only rethrows a failed result, after which control falls through to whatever
     * the body does after the call.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (bodyIndex) {
            0 -> {
                val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        // Rethrows if the start value carries a failure, before any side effect of
                        // the body runs; every body begins this way.
                        ResultUtils.throwOnFailure(result)
                        val sink = firstArg as InteractionSink
                        val interaction = secondArg as Interaction
                        // Set before emit so that, if emit suspends, the resume comes back through
                        // branch 1 rather than repeating the emit.
                        state = 1
                        if (sink.emit(interaction, this) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        // Any label other than 0 or 1 reaches the error helper, and null is
                        // returned after it.
                        com.xiaomi.xms.wearable.w.a("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The hook is optional and runs only after emit finished without a failure; a
                // failed emit throws before reaching it.
                val completionHook = extra as CompletionHook?
                completionHook?.onComplete()
                return UnitValue.INSTANCE
            }
            1 -> {
                val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // The block receives the captured argument and this continuation; it may
                        // suspend or return at once.
                        val block = firstArg as BinaryFunction<Any?, Any?, Any?>
                        val argument = secondArg
                        state = 1
                        if (block.invoke(argument, this) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        com.xiaomi.xms.wearable.w.a("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The scope in extra is cancelled with a plain CancellationException only after
                // the block completes normally; a failure from the block propagates without
                // reaching this line.
                ResultUtils.cancelScope(extra as CoroutineScope, CancellationException())
                return UnitValue.INSTANCE
            }
            2 -> {
                val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val key = firstArg as CoroutineScope
                        // A new reference holder is created on every start, so each run gives the
                        // collector its own holder.
                        val mutableRef = MutableRef<Any?>()
                        val flow = FlowFactory.fromSource(secondArg as FlowSource)
                        // The last argument of FlowCollectorAdapter differs by body: 0 here with a
                        // reference holder, 1 in body 5 with the producer scope, and 2 in body 12
                        // with a list.
                        val collector = FlowCollectorAdapter(mutableRef, key, extra as BinaryFunction<Any?, Any?, Any?>, 0)
                        state = 1
                        // collect returns only after the flow completes, or hands back the
                        // suspension marker while it waits.
                        if (flow.collect(collector, this) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        com.xiaomi.xms.wearable.w.a("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            3 -> {
                val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val inputScope = firstArg as CoroutineScope
                        val composableContent = secondArg as ComposableContent
                        // The host's scope is read when the body starts, not when create copied
                        // the host reference.
                        val hostScope = (extra as ContentHost).scope
                        state = 1
                        if (composableContent.call(hostScope, inputScope, this) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        com.xiaomi.xms.wearable.w.a("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            4 -> {
                val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val pair = firstArg as Pair<Any?, Any?>
                        // The pair's first element must be a CoroutineScope or this cast fails
                        // before the content runs; the second element is passed through as an
                        // extra argument.
                        val inputScope = pair.first as CoroutineScope
                        val value = pair.second
                        val composableContent = secondArg as ExtendedContent
                        val hostScope = (extra as ContentHost).scope
                        state = 1
                        if (composableContent.call(hostScope, inputScope, value, this) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        com.xiaomi.xms.wearable.w.a("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            5 -> {
                val source = secondArg as StateSource
                val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val producer = firstArg as ProducerScope<Any?>
                        // The flow is built from a StateReader around the source with the value 1.
                        // The adapter is given the producer scope from the receiver, the same
                        // source and the MutableValue.
                        val flow = FlowFactory.fromSource(StateReader(1, source))
                        val collector = FlowCollectorAdapter(producer, source, extra as MutableValue, 1)
                        state = 1
                        if (flow.collect(collector, this) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        com.xiaomi.xms.wearable.w.a("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            6 -> {
                val stateCell = secondArg as StateCell
                val progressStateHolder = extra as ProgressStateHolder
                val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                var throwable: Throwable? = null
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        try {
                            // Updating the state cell sits inside the try, so a failure here also
                            // goes through the release path below instead of skipping it.
                            stateCell.updateState(null, true)
                            state = 1
                            // Acquires the holder with PreventUserInput; this is the first call in
                            // the body that may suspend.
                            if (progressStateHolder.acquire(PointerChangeUtils.PreventUserInput, this) === coroutine_suspended) {
                                return coroutine_suspended
                            }
                        } catch (err: Throwable) {
                            throwable = err
                        }
                    }
                    // Resumed after acquire: a failed acquire is caught here so that it still
                    // passes through the release step.
                    1 -> try {
                        ResultUtils.throwOnFailure(result)
                    } catch (err: Throwable) {
                        throwable = err
                    }
                    // Resumed after a release on the normal path; a failure from the release
                    // itself is rethrown here.
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        return UnitValue.INSTANCE
                    }
                    // Resumed after the release that followed a failure. throwOnFailure runs
                    // first, so if the release also failed, its error wins; otherwise the failure
                    // saved in firstArg is thrown. Example: acquire fails with error E while the
                    // holder is active, the release succeeds, so the resume at state 3 throws E.
                    3 -> {
                        val error = firstArg as Throwable
                        ResultUtils.throwOnFailure(result)
                        throw error
                    }
                    else -> {
                        com.xiaomi.xms.wearable.w.a("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (throwable != null) {
                    // Release the holder before the failure propagates.
                    if (progressStateHolder.isActive()) {
                        val releaseTask = ReleaseTask(progressStateHolder, null)
                        // The failure goes into a field because the local is lost if runInContext
                        // suspends; branch 3 reads it back.
                        firstArg = throwable
                        state = 3
                        // Running the release under NonCancellable lets it finish even when the
                        // failure is a cancellation of this coroutine.
                        if (ResultUtils.runInContext(kotlinx.coroutines.NonCancellable, releaseTask, this) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }
                    // When the holder is no longer active, the release is skipped and the failure
                    // is thrown at once.
                    throw throwable
                }
                // On the normal path the holder is released as well, again under NonCancellable;
                // this is skipped when the holder is already inactive.
                if (progressStateHolder.isActive()) {
                    val releaseTask = ReleaseTask(progressStateHolder, null)
                    state = 2
                    if (ResultUtils.runInContext(kotlinx.coroutines.NonCancellable, releaseTask, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            7 -> {
                val condition = firstArg as ActiveCondition
                val progressStateHolder = extra as ProgressStateHolder
                val flag = secondArg as MutableValue
                val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // The flag is set and the holder acquired only while the condition holds;
                        // otherwise the body goes straight to the check below.
                        if (condition.holds()) {
                            flag.setValue(true)
                            state = 1
                            if (progressStateHolder.acquire(PointerChangeUtils.PreventUserInput, this) === coroutine_suspended) {
                                return coroutine_suspended
                            }
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        com.xiaomi.xms.wearable.w.a("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Releases only when the flag is set, the holder is still active and the condition
                // has stopped holding. Example: the condition is true at start, so the flag is set
                // and acquire completes; if the condition is false on return, the flag is cleared
                // and the holder released. If it still holds, both stay as they are.
                if ((flag.getValue() as Boolean) && progressStateHolder.isActive() && !condition.holds()) {
                    flag.setValue(false)
                    progressStateHolder.release()
                }
                return UnitValue.INSTANCE
            }
            8 -> {
                val unitResult = UnitValue.INSTANCE
                val requestNode = firstArg as ViewRequestNode
                val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val contentNode = requestNode.contentNode
                        // The bounds provider wraps the request node, the target and the optional
                        // callback. It is asked again after the task is built, and a null answer
                        // there completes the task at once.
                        val boundsProvider = BoundsProvider(requestNode, secondArg as LayoutTarget, extra as BoundsCallback?)
                        // The label is set before any waiting so that resuming the task lands in
                        // branch 1.
                        state = 1
                        val requestBounds = boundsProvider.bounds() as Bounds?
                        var outcome: Any?
                        if (requestBounds != null && !ContentNode.isInViewDefault(contentNode, requestBounds, 0L, 0L, 3)) {
                            // Reached only when bounds exist and are not already in view. The
                            // caller then waits on a cancellable task tied to the intercepted
                            // continuation; otherwise the body finishes with Unit without
                            // suspending.
                            val task = CancellableTask(1, ContinuationUtils.intercepted(this))
                            task.initCancellability()
                            val request = BringRequest(boundsProvider, task)
                            val queue = contentNode.requestQueue
                            val requests = queue.requests
                            val currentBounds = boundsProvider.bounds() as Bounds?
                            if (currentBounds == null) {
                                // No bounds by now means there is nothing to bring into view, so
                                // the task is completed at once and the request is not queued.
                                task.resume(unitResult)
                            } else {
                                // The cancellation callback is registered with the queue and this
                                // request before the request enters the queue.
                                task.invokeOnCancellation(CallbackAction(queue, 10, request))
                                // Indices run from 0 to size minus 1. For an empty queue the range
                                // is empty, the walk is skipped, and the request is added at
                                // position 0.
                                val span = RangeUtils.until(0, requests.size)
                                val first = span.first
                                var index = span.last
                                var inserted = false
                                // Walk from the newest request backwards to find where this one belongs.
                                if (first <= index) {
                                    while (true) {
                                        val existing = (requests.content[index] as BringRequest).boundsProvider.bounds() as Bounds?
                                        if (existing != null) {
                                            val overlap = currentBounds.intersect(existing)
                                            // The new bounds lie inside an existing request's
                                            // bounds when their intersection equals the new
                                            // bounds; the request is then inserted right after
                                            // that one and the search stops. Example: existing
                                            // (0,0,100,100) and new (10,10,50,50) intersect to
                                            // (10,10,50,50), equal to the new bounds, so the new
                                            // request goes after the existing entry.
                                            if (overlap == currentBounds) {
                                                requests.add(index + 1, request)
                                                inserted = true
                                                break
                                            }
                                            if (overlap != existing) {
                                                val interruption = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                var last = requests.size - 1
                                                if (last <= index) {
                                                    while (true) {
                                                        (requests.content[index] as BringRequest).task.cancel(interruption)
                                                        if (last == index) {
                                                            break
                                                        }
                                                        last++
                                                    }
                                                }
                                            }
                                        }
                                        // The walk stops once index 0 has been checked.
                                        if (index == first) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // When no existing request contains the new bounds, the new
                                // request goes to the front of the queue.
                                if (!inserted) {
                                    requests.add(0, request)
                                }
                                if (!contentNode.isAnimationRunning) {
                                    contentNode.launchAnimation(0L)
                                }
                            }
                            // getResult hands back COROUTINE_SUSPENDED while the task waits. Any
                            // other value means the task already finished, and that value is
                            // replaced by Unit.
                            outcome = task.getResult()
                            if (outcome !== coroutine_suspended) {
                                outcome = unitResult
                            }
                        } else {
                            outcome = unitResult
                        }
                        if (outcome === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        com.xiaomi.xms.wearable.w.a("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unitResult
            }
            9 -> {
                val unitResult = UnitValue.INSTANCE
                val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val receiverScope = firstArg as CoroutineScope
                        val collector = secondArg as FlowCollector<Any?>
                        val spec = extra as ChannelFlowSpec
                        val upstream = spec.context
                        val upstreamCount = spec.capacity
                        // A capacity of -3 becomes -2 before the channel is built; any other
                        // capacity, such as 64, passes through unchanged.
                        val previousOverflow = if (upstreamCount == -3) -2 else upstreamCount
                        val overflow = spec.overflow
                        val startMode = CoroutineStart.ATOMIC
                        val produceBlock = ProduceBlock(spec, null, 0)
                        val bufferedChannel = ChannelFactory.create(previousOverflow, 4, overflow)
                        // The receiver scope's context is combined with the spec's context before
                        // the producer starts.
                        val collectContext = ContextUtils.combine(receiverScope.coroutineContext, upstream, true)
                        val defaultDispatcher = DispatcherProvider.DEFAULT
                        // The default dispatcher is added only when the combined context is not
                        // already that dispatcher and has no interceptor, so a dispatcher already
                        // chosen by the scope or the spec is kept.
                        val newContext = if (collectContext !== defaultDispatcher && collectContext.get(InterceptorKey.KEY) == null) {
                            collectContext.plus(defaultDispatcher)
                        } else {
                            collectContext
                        }
                        val producer = ProducerTask(newContext, bufferedChannel)
                        // ATOMIC start schedules the producer so that it cannot be cancelled
                        // before it begins running.
                        producer.start(startMode, producer, produceBlock)
                        state = 1
                        // The collector is fed from the started producer. A result other than the
                        // suspension marker is replaced by Unit.
                        val collected = ContinuationUtils.emitAllFrom(collector, producer, true, this)
                        if ((if (collected !== coroutine_suspended) unitResult else collected) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        com.xiaomi.xms.wearable.w.a("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unitResult
            }
            10 -> {
                // The active-state cell is read on every entry, so the start and resume branches
                // both clear the same cell.
                val interactiveState = (secondArg as ScrollingLogic).activeState
                val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val compositionContext = firstArg as ScrollScope
                        // Set before the block runs. Every exit below, normal or thrown, sets it
                        // back to false.
                        interactiveState.setValue(true)
                        try {
                            val block = extra as BinaryFunction<Any?, Any?, Any?>
                            state = 1
                            // The block receives the scroll scope taken from the receiver.
                            if (block.invoke(compositionContext, this) === coroutine_suspended) {
                                return coroutine_suspended
                            }
                        } catch (err: Throwable) {
                            interactiveState.setValue(false)
                            throw err
                        }
                    }
                    // A failure delivered on resume also clears the flag before it propagates.
                    1 -> try {
                        ResultUtils.throwOnFailure(result)
                    } catch (err: Throwable) {
                        interactiveState.setValue(false)
                        throw err
                    }
                    else -> {
                        com.xiaomi.xms.wearable.w.a("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                interactiveState.setValue(false)
                return UnitValue.INSTANCE
            }
            11 -> {
                val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val scrollingLogic = firstArg as ScrollingLogic
                        val granularity = scrollingLogic.mutator
                        val propagateMinConstraints = scrollingLogic.scrollReceiver
                        val priority = secondArg as PointerChangeUtils
                        // A body-10 template is built with the logic and the block but no
                        // completion. Whenever it is started through invoke, create builds a copy
                        // whose receiver must be a ScrollScope.
                        val innerStart = CoroutineStateMachine(scrollingLogic, extra as BinaryFunction<Any?, Any?, Any?>, null, 10)
                        state = 1
                        // MutateBlock gets the captured priority, the logic's mutator, the
                        // template and the logic's scroll receiver.
                        if (ResultUtils.runScope(MutateBlock(priority, granularity, innerStart, propagateMinConstraints, null), this) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        com.xiaomi.xms.wearable.w.a("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            12 -> {
                val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val scope = firstArg as CoroutineScope
                        // A new list is made on each start and handed to the adapter together with
                        // the receiver scope and the item sink.
                        val list = ArrayList<Any?>()
                        val stream = (secondArg as FlowProvider).flow()
                        val collector = FlowCollectorAdapter(list, scope, extra as ItemSink, 2)
                        state = 1
                        if (stream.collect(collector, this) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        com.xiaomi.xms.wearable.w.a("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            13 -> {
                val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Same steps as body 0: emit the interaction, then run the optional
                        // completion hook only after a normal emit.
                        val sink = firstArg as InteractionSink
                        val update = secondArg as Interaction
                        state = 1
                        if (sink.emit(update, this) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        com.xiaomi.xms.wearable.w.a("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val completionHook = extra as CompletionHook?
                completionHook?.onComplete()
                return UnitValue.INSTANCE
            }
            14 -> {
                val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val channel: ReceiveChannel<Any?>
                // The cursor is lateinit because either the start branch or the resume branch
                // assigns it before the loop uses it.
                lateinit var cursor: ChannelCursor
                var hasNext: Any? = null
                var failure: Throwable? = null
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val source = extra as ReceiveChannel<Any?>
                        channel = source
                        try {
                            cursor = ChannelCursor(source)
                            // The channel and cursor are saved in the fields before hasNext, since
                            // a suspension loses the locals and branch 1 restores them from here.
                            firstArg = channel
                            secondArg = cursor
                            state = 1
                            hasNext = cursor.hasNext(this)
                            if (hasNext === coroutine_suspended) {
                                return coroutine_suspended
                            }
                        } catch (err: Throwable) {
                            failure = err
                        }
                    }
                    1 -> {
                        cursor = secondArg as ChannelCursor
                        channel = firstArg as ReceiveChannel<Any?>
                        try {
                            ResultUtils.throwOnFailure(result)
                            // The resumed value is the answer to hasNext.
                            hasNext = result
                        } catch (err: Throwable) {
                            failure = err
                        }
                    }
                    else -> {
                        com.xiaomi.xms.wearable.w.a("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The loop runs only when no failure happened while getting the first answer.
                if (failure == null) {
                    while (true) {
                        var changesPending = false
                        try {
                            // A false answer ends draining; with no failure, the channel is then
                            // cancelled with null and Unit is returned.
                            if (!(hasNext as Boolean)) {
                                break
                            }
                            // Each element is cast to UnitValue and then discarded; only its
                            // arrival triggers the work below.
                            cursor.next() as UnitValue
                            // The pending-apply flag is cleared before the modified set is
                            // checked.
                            SnapshotFlags.pendingApply.set(false)
                            // The global snapshot's modified set is read under the registry lock,
                            // but applyChanges runs after the lock is released. Example: two
                            // modified entries make changesPending true and lead to one apply; a
                            // null or empty set skips the apply.
                            synchronized(SnapshotRegistry.LOCK) {
                                val changes = SnapshotRegistry.globalSnapshot.modified
                                changesPending = changes != null && changes.isNotEmpty()
                            }
                        } catch (err: Throwable) {
                            failure = err
                            break
                        }
                        if (changesPending) {
                            try {
                                // A failure while applying stops draining and is handled below
                                // like any other failure.
                                SnapshotRegistry.applyChanges()
                            } catch (err: Throwable) {
                                failure = err
                                break
                            }
                        }
                        // The same save-then-ask sequence as the first hasNext, repeated for every
                        // element.
                        try {
                            firstArg = channel
                            secondArg = cursor
                            state = 1
                            hasNext = cursor.hasNext(this)
                            if (hasNext === coroutine_suspended) {
                                return coroutine_suspended
                            }
                        } catch (err: Throwable) {
                            failure = err
                            break
                        }
                    }
                }
                // No failure means the channel finished normally; it is still cancelled with null
                // before Unit is returned.
                val error = failure ?: run {
                    channel.cancel(null)
                    return UnitValue.INSTANCE
                }
                // A failed consumer cancels the channel before the error propagates.
                val cancellation = (error as? CancellationException)
                    ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(error) }
                // The original error is rethrown after the cancel, and a CancellationException is
                // handed to the channel as it is.
                channel.cancel(cancellation)
                throw error
            }
            15 -> {
                val unitResult = UnitValue.INSTANCE
                // The sync manager is read from the controller on every entry, before the state
                // check.
                val autoSyncManager = (extra as SyncController).syncManager
                val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val onProgress = firstArg as (Float) -> Unit
                        // The transfer kind's ordinal picks the call. 0 and 1 use
                        // syncWithMessages, each with its own pair of start and finish messages,
                        // and 2 uses sync without messages.
                        when ((secondArg as TransferKind).ordinal) {
                            0 -> {
                                // firstArg is cleared before the sync call, so this instance no
                                // longer holds the progress callback while it waits. Each mode
                                // uses its own state, 1, 2 or 3, but all three resume the same way.
                                firstArg = null
                                state = 1
                                val f = autoSyncManager.syncWithMessages("\u5f00\u59cb\u540c\u6b65\u624b\u673a\u6570\u636e\u5230\u624b\u8868", "\u5168\u90e8\u6570\u636e\u5df2\u540c\u6b65\u5230\u624b\u8868", onProgress, this)
                                // A result other than the suspension marker is replaced by Unit,
                                // so the body finishes at once.
                                if ((if (f !== coroutine_suspended) unitResult else f) === coroutine_suspended) {
                                    return coroutine_suspended
                                }
                            }
                            1 -> {
                                firstArg = null
                                state = 2
                                val f = autoSyncManager.syncWithMessages("\u5f00\u59cb\u53d1\u9001\u624b\u673a\u6570\u636e\u5230\u624b\u8868", "\u6570\u636e\u5df2\u5168\u90e8\u53d1\u9001\u5230\u624b\u8868", onProgress, this)
                                if ((if (f !== coroutine_suspended) unitResult else f) === coroutine_suspended) {
                                    return coroutine_suspended
                                }
                            }
                            2 -> {
                                firstArg = null
                                state = 3
                                if (autoSyncManager.sync(onProgress, this) === coroutine_suspended) {
                                    return coroutine_suspended
                                }
                            }
                            else -> {
                                // Any other ordinal goes to noWhenBranchMatched, and null is
                                // returned after it.
                                Errors.noWhenBranchMatched()
                                return null
                            }
                        }
                    }
                    // On resume only a failed result matters; the sync call's value is discarded
                    // and Unit is returned.
                    1, 2, 3 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        com.xiaomi.xms.wearable.w.a("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unitResult
            }
            16 -> {
                val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                return when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val key = firstArg as CoroutineScope
                        val restorer = secondArg as StateRestorer
                        val target = extra as RestoreTarget
                        state = 1
                        // restore receives the receiver scope, the target and this continuation.
                        // Whatever restore returns, this branch reports COROUTINE_SUSPENDED, so
                        // the body finishes only when something resumes it into state 1.
                        restorer.restore(key, target, this)
                        coroutine_suspended
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        UnitValue.INSTANCE
                    }
                    else -> {
                        com.xiaomi.xms.wearable.w.a("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            17 -> {
                val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val handle = firstArg as ScrollHandle
                        val snapshotSource = secondArg as SnapshotSource
                        val other = extra as ScrollContext?
                        val action = CallbackAction(handle, 27, other)
                        state = 1
                        // observe gets a callback built from the receiver handle and the optional
                        // ScrollContext. The body ends with Unit once observe returns or resumes
                        // it.
                        if (snapshotSource.observe(action, this) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        com.xiaomi.xms.wearable.w.a("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            18 -> {
                val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val scrollScope = firstArg as ScrollScope
                        val outer = secondArg as ScrollContext
                        // The receiver scroll scope is stored on the ScrollContext before the
                        // block runs and is not cleared afterwards.
                        outer.scrollScope = scrollScope
                        val block = extra as BinaryFunction<Any?, Any?, Any?>
                        val handle = outer.handle
                        state = 1
                        // The block receives the context's handle, not the scroll scope itself.
                        if (block.invoke(handle, this) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        com.xiaomi.xms.wearable.w.a("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            19 -> {
                val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val key = firstArg as CoroutineScope
                        val sourceState = secondArg as SourceState
                        // The flow comes from a StateObserver on the source state. Its values go
                        // to a ForwardingCollector holding the dial animator and the receiver
                        // scope.
                        val flow = FlowFactory.fromSource(StateObserver(sourceState, 3))
                        val collector = ForwardingCollector(4, extra as DialAnimator, key, false)
                        state = 1
                        if (flow.collect(collector, this) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        com.xiaomi.xms.wearable.w.a("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            20 -> {
                val stream = extra as Flow<Any?>
                val context = secondArg as CoroutineContext
                val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val producer = firstArg as ProducerScope<Any?>
                        // With an empty context, the flow is collected right here into a sender
                        // bound to the producer. Any other context runs a SuspendBlock holding the
                        // flow and the producer in that context instead. Labels 1 and 2 mark the
                        // two paths, but both resume the same way.
                        if (Equality.areEqual(context, EmptyContext.INSTANCE)) {
                            val sender = ChannelSender(producer, 0)
                            state = 1
                            if (stream.collect(sender, this) === coroutine_suspended) {
                                return coroutine_suspended
                            }
                        } else {
                            val block = SuspendBlock(stream, producer, null, 24)
                            state = 2
                            if (ContextSwitch.runIn(context, block, this) === coroutine_suspended) {
                                return coroutine_suspended
                            }
                        }
                    }
                    1, 2 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        com.xiaomi.xms.wearable.w.a("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            21 -> {
                val p = UnitValue.INSTANCE
                val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val remoteCoroutine = firstArg as PointerHandler
                        val pointerEvent = secondArg as PointerEvent
                        // Only the uptime is taken from the pointer change.
                        val uptime = (extra as PointerChange).uptime
                        state = 1
                        // A new PointerHandler is built from the captured handler's queue, buffer
                        // and delegate, with this machine passed last. Its event and timestamp are
                        // set before it runs.
                        val remote = PointerHandler(remoteCoroutine.commandQueue, remoteCoroutine.buffer, remoteCoroutine.delegate, this)
                        remote.event = pointerEvent
                        remote.timestamp = uptime
                        // The handler's own invokeSuspend is started directly with Unit, and a
                        // suspension there is passed up unchanged.
                        if (remote.invokeSuspend(p) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        com.xiaomi.xms.wearable.w.a("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return p
            }
            22 -> {
                val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val parent: CoroutineScope
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        parent = firstArg as CoroutineScope
                        val awaitable = secondArg as Deferred<Any?>
                        // The parent scope is saved in firstArg so branch 1 can read it back after
                        // the await suspends.
                        firstArg = parent
                        state = 1
                        // The awaited value is not used; only a failure matters, and it is
                        // rethrown on resume.
                        if (awaitable.await(this) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }
                    1 -> {
                        parent = firstArg as CoroutineScope
                        ResultUtils.throwOnFailure(result)
                    }
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        com.xiaomi.xms.wearable.w.a("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val block = extra as BinaryFunction<Any?, Any?, Any?>
                // firstArg is cleared before the block runs, so this instance does not keep the
                // scope meanwhile. Label 2 then only checks the block's failure.
                firstArg = null
                state = 2
                if (block.invoke(parent, this) === coroutine_suspended) {
                    return coroutine_suspended
                }
                return UnitValue.INSTANCE
            }
            23 -> {
                val unitResult: Any = UnitValue.INSTANCE
                val session = secondArg as GestureSession
                val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                var throwable: Throwable? = null
                var runHandler = false
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        try {
                            // The steps are onStart, then the handler, then onEnd, with onEnd run
                            // on both success and failure; onStart and onEnd are both optional.
                            val onStart = session.onStart
                            // A missing onStart goes straight to the handler.
                            if (onStart != null) {
                                state = 1
                                if (onStart.call(this) === coroutine_suspended) {
                                    return coroutine_suspended
                                }
                            }
                            runHandler = true
                        } catch (err: Throwable) {
                            throwable = err
                        }
                    }
                    // Resumed after onStart: success enables the handler, while a failure skips
                    // the handler and takes the failure path.
                    1 -> try {
                        ResultUtils.throwOnFailure(result)
                        runHandler = true
                    } catch (err: Throwable) {
                        throwable = err
                    }
                    // Resumed after the handler. With no failure, runHandler stays false and
                    // control reaches the normal onEnd call.
                    2 -> try {
                        ResultUtils.throwOnFailure(result)
                    } catch (err: Throwable) {
                        throwable = err
                    }
                    // Resumed after onEnd on the normal path.
                    3 -> {
                        ResultUtils.throwOnFailure(result)
                        return unitResult
                    }
                    // Resumed after onEnd on the failure path. A failure from onEnd itself is
                    // rethrown first; otherwise the saved failure is thrown. Example: the handler
                    // throws E and onEnd succeeds, so the resume at state 4 throws E.
                    4 -> {
                        val error = firstArg as Throwable
                        ResultUtils.throwOnFailure(result)
                        throw error
                    }
                    else -> {
                        com.xiaomi.xms.wearable.w.a("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (runHandler) {
                    try {
                        val handler = extra as GestureHandler
                        state = 2
                        if (handler.handle(session, this) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    } catch (err: Throwable) {
                        throwable = err
                    }
                }
                if (throwable != null) {
                    val onEnd = session.onEnd
                    if (onEnd != null) {
                        // Saved in firstArg because the local does not survive a suspension in
                        // onEnd.
                        firstArg = throwable
                        state = 4
                        if (onEnd.call(this) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }
                    // With no onEnd, the failure is thrown straight away.
                    throw throwable
                }
                val onEnd = session.onEnd
                if (onEnd != null) {
                    state = 3
                    if (onEnd.call(this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return unitResult
            }
            else -> {
                val animationState = secondArg as AnimationState
                val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // controller.invoke goes through that machine's own receiver cast, so the
                        // callback must match the receiver type its bodyIndex expects.
                        val controller = firstArg as CoroutineStateMachine
                        val callback = ValueCallback(29, animationState)
                        state = 1
                        if (controller.invoke(callback, this) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        com.xiaomi.xms.wearable.w.a("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // These three updates run only after the controller finishes normally: progress
                // becomes 1.0f, running becomes false and target becomes null. A failure skips
                // them all.
                val progress = animationState.progress as StateCell
                progress.updateState(null, 1.0f)
                val running = animationState.running as StateCell
                running.updateState(null, false)
                (animationState.target as StateCell).setValue(null)
                return UnitValue.INSTANCE
            }
        }
    }
}
