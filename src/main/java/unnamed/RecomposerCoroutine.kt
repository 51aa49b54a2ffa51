/*
 * Runs seven coroutine bodies chosen by `variant`; each is a small state machine resumed through
 * `step`, with `label` recording where it last suspended. `start` treats its own instance as a
 * template: `copy` builds a fresh instance with the given completion and usually stores the
 * receiver in `input` (variant 4 uses `holder`), and then `step(unit)` runs the body. The untyped
 * fields `root`, `target`, `holder` and `input` carry different objects in each variant. Some
 * bodies overwrite these fields with their locals before suspending, so the next `step` can reload
 * them. `releaseRecomposer` and `disposeManager` are the cleanup paths for variants 3 and 4, and
 * they run on both normal and failed exits.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.job

/**
 * `start` is called on a template instance, and only the copy it creates runs `step`, so any state
 * a body mutates lives on that copy.
 */
class RecomposerCoroutine : SuspendLambda, BinaryFunction<Any?, Any?, Any?> {
    /**
     * 0 is first entry and 1 to 3 are resume points, depending on the variant; any other value
     * takes the "resume before invoke" path, and `step` returns null there.
     */
    var label: Int = 0
    /**
     * Fixed per instance; `start`, `copy` and `step` all send any value other than 0 to 5 into
     * their else branches, which behave as variant 6.
     */
    val variant: Int
    /**
     * Constructor data in variants 0, 1, 2 and 5; variant 3 reuses it for the observer handle,
     * variant 4 for the manager and variant 6 for the latest-event ref.
     */
    var root: Any? = null
    /**
     * Variant 4 reuses this for its channel; the other variants keep their constructor value here.
     */
    var target: Any? = null
    /**
     * Variant 4 stores the collector here, passed in as the receiver through `copy`.
     */
    var holder: Any? = null
    /**
     * The only field fixed at construction; `copy` reads it as `extra` and hands it on unchanged
     * to the new instance.
     */
    val payload: Any?
    var input: Any? = null

    /**
     * Used by variants 1 and 2, whose `copy` carries `input` over from the template instead of
     * taking the receiver.
     */
    constructor(
        input: Any?,
        root: Any?,
        target: Any?,
        holder: Any?,
        payload: Any?,
        completion: EventChannel,
        variant: Int
    ) : super(2, completion) {
        // The caller passes the variant, so this overload does not fix which body runs.
        this.variant = variant
        this.input = input
        this.root = root
        this.target = target
        this.holder = holder
        this.payload = payload
    }

    /**
     * Used by variants 0 and 5; `input` stays null until `copy` assigns the receiver.
     */
    constructor(
        root: Any?,
        target: Function<Any?>?,
        holder: Any?,
        payload: Any?,
        completion: EventChannel?,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        this.root = root
        this.target = target
        this.holder = holder
        this.payload = payload
    }

    /**
     * Used by variants 3 and 6; `root` starts null, and the body later uses it to hold resume
     * state.
     */
    constructor(
        target: Any?,
        holder: Any?,
        payload: Any?,
        completion: EventChannel,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        this.target = target
        this.holder = holder
        this.payload = payload
    }

    /**
     * Variant 4 keeps its source in `payload`. The collector arrives through `copy` and is stored in
     * `holder`.
     */
    constructor(source: NullaryFunction<Any?>?, completion: EventChannel) : super(2, completion) {
        this.variant = 4
        this.payload = source
    }

    /**
     * `receiver` is cast to the type each body expects: a `CoroutineScope` in most variants, a
     * collector in variant 4 and a `DeltaScroller` in variant 6.
     */
    override fun start(receiver: Any?, waiting: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        when (variant) {
            // Variants 0 and 4 discard the result of `step` and always return suspended from `start`.
            0 -> {
                (copy(waiting as EventChannel, receiver as CoroutineScope) as RecomposerCoroutine).step(unit)
                return suspended
            }
            // Variants 1, 2, 3, 5 and 6 pass on whatever `step` returns, so the caller sees either
            // suspended or unit.
            1 -> return (copy(waiting as EventChannel, receiver as CoroutineScope) as RecomposerCoroutine).step(unit)
            2 -> return (copy(waiting as EventChannel, receiver as CoroutineScope) as RecomposerCoroutine).step(unit)
            3 -> return (copy(waiting as EventChannel, receiver as CoroutineScope) as RecomposerCoroutine).step(unit)
            4 -> {
                (copy(waiting as EventChannel, receiver as FlowStepCollector) as RecomposerCoroutine).step(unit)
                return suspended
            }
            5 -> return (copy(waiting as EventChannel, receiver as CoroutineScope) as RecomposerCoroutine).step(unit)
            else -> return (copy(waiting as EventChannel, receiver as DeltaScroller) as RecomposerCoroutine).step(unit)
        }
    }

    /**
     * Builds the running instance; passing `payload` through as `extra` keeps it shared between
     * the template and the copy.
     */
    override fun copy(completion: EventChannel, value: Any?): EventChannel {
        val extra = payload
        when (variant) {
            0 -> {
                // The receiver goes into `input`, and `step` reads it back as the `CoroutineScope`
                // for the side coroutine.
                val coroutine = RecomposerCoroutine(root as ViewTextInputSession?, target as TextInputRequestSetup?, holder as TextInputServiceAdapter?, extra as TextInputNode?, completion, 0)
                coroutine.input = value
                return coroutine
            }
            // Variants 1 and 2 ignore the argument of `copy` and copy `input` from this instance
            // instead.
            1 -> return RecomposerCoroutine(
                input as TextFieldState?, root as ValueState?, target as xo1?, holder as ko1?, extra as zc0?, completion, 1
            )
            2 -> return RecomposerCoroutine(
                input as BringIntoViewRequester?, root as TextSelection?, target as TextFieldState?, holder as TextLayoutResultHolder?, extra as OffsetMapper?, completion, 2
            )
            3 -> {
                // `step` uses the stored scope's job as the recomposer's `runnerJob`.
                val coroutine = RecomposerCoroutine(target as Recomposer?, holder as WorkLoop?, extra as FrameClock?, completion, 3)
                coroutine.input = value
                return coroutine
            }
            4 -> {
                // Only the source is copied; `root`, `target` and `input` start null and are
                // filled in before each suspension.
                val coroutine = RecomposerCoroutine(extra as NullaryFunction<Any?>?, completion)
                // The receiver becomes the collector that `step` reads from `holder` at label 0.
                coroutine.holder = value
                return coroutine
            }
            5 -> {
                // The scope stored in `input` is passed on to each `TapGestureCoroutine`.
                val coroutine = RecomposerCoroutine(root as PointerInputContext?, target as GestureBlock?, holder as CallbackLambda?, extra as PointerContextWrapper?, completion, 5)
                coroutine.input = value
                return coroutine
            }
            else -> {
                // The receiver is the `DeltaScroller` that every `scrollBy` in the drag loop goes
                // through.
                val coroutine = RecomposerCoroutine(target as DragSession?, holder as DragAxisConverter?, extra as MutableRef<Any?>?, completion, 6)
                coroutine.input = value
                return coroutine
            }
        }
    }

    /**
     * Each resume first passes `result` to `ResultUtils.throwOnFailure`, so a failed awaited call
     * is rethrown inside the body, where the surrounding catch blocks can clean up.
     */
    override fun step(result: Any?): Any? {
        when (variant) {
            0 -> {
                val holder = this.holder as TextInputServiceAdapter
                val root = this.root as ViewTextInputSession
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val scope = input as CoroutineScope
                        val view = root.view
                        // The same `frame` goes to the request and, when the handwriting flag is
                        // set, to the side coroutine, so both share it.
                        val frame = ViewTrackerHolder(view)
                        val composition = TextInputRequest(root.view, CallbackAdapter(payload as TextInputNode), frame)
                        if (HandwritingSupport.stylusHandwriting) {
                            // Started only when `HandwritingSupport.stylusHandwriting` is true,
                            // and before the input session begins; it receives the same `holder`
                            // and `frame`.
                            newCoroutine(scope, null, ScopedSuspendLambda(holder, frame, null, 3), 3)
                        }
                        val block = target as TextInputRequestSetup?
                        if (block != null) {
                            // `prepare` sees the request before it is published through
                            // `holder.request` or passed to `startInput`.
                            block.prepare(composition)
                        }
                        // `holder.request` is set before awaiting `root.startInput`. It is cleared on
                        // any failure, including the throw on resume, so it never outlives this body.
                        holder.request = composition
                        try {
                            label = 1
                            // The return value of `startInput` is not checked, so this body always
                            // reports suspended at this point.
                            root.startInput(composition, this)
                            return suspended
                        } catch (e: Throwable) {
                            holder.request = null
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                            // Resuming this body always throws `NothingReturnedException()`, so
                            // variant 0 never completes normally.
                            throw NothingReturnedException()
                        } catch (e: Throwable) {
                            holder.request = null
                            throw e
                        }
                    }
                    else -> {
                        com.xiaomi.xms.wearable.w.a("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            1 -> {
                val state = input as TextFieldState
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        try {
                            val source = root as ValueState
                            // The flow re-reads `source` through `StateValueReader`, and the
                            // collector gets the text state together with the three constructor
                            // objects.
                            val flow: SnapshotFlow = SnapshotFlows.snapshotFlow(StateValueReader(source, 10))
                            val collector = KeepingCollector(state, target as xo1, holder as ko1, payload as zc0, 1)
                            label = 1
                            // If `collect` finishes without suspending, control falls through to
                            // the `endCollection` call after the `when`.
                            if (flow.collect(collector, this) == suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            // `TextFieldStates.endCollection(state)` runs on normal completion and
                            // on every failure, in both labels.
                            TextFieldStates.endCollection(state)
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            TextFieldStates.endCollection(state)
                            throw e
                        }
                    }
                    else -> {
                        com.xiaomi.xms.wearable.w.a("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached on normal completion from either label, so `endCollection` runs exactly
                // once on every exit path.
                TextFieldStates.endCollection(state)
                return UnitValue.INSTANCE
            }
            2 -> {
                val unit = UnitValue.INSTANCE
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val sink = input as BringIntoViewRequester
                        val selection = root as TextSelection
                        val textLayout: TextFieldLayout = (target as TextFieldState).layout
                        val layoutResult: TextLayoutResult = (holder as TextLayoutResultHolder).value
                        val mapping = payload as OffsetMapper
                        label = 1
                        // The selection end is mapped into transformed text, because the layout
                        // describes the transformed text.
                        val offset = mapping.originalToTransformed(TextRangeValue.end(selection.range))
                        val rect: Bounds
                        // Example: for text of length 5, offset 2 uses the box of character 2, and
                        // offset 5 (past the end) uses the box of character 4; offset 0 on empty
                        // text falls to the synthetic rect.
                        if (offset < layoutResult.layoutInput.text.text.length) {
                            rect = layoutResult.boundingBox(offset)
                        } else if (offset != 0) {
                            rect = layoutResult.boundingBox(offset - 1)
                        } else {
                            // Empty text: a one pixel wide rect with the layout's height
                            val size = TextLineSize.lineSize(textLayout.fontSize, textLayout.density, textLayout.lineHeight)
                            // The low 32 bits of the packed line size, read as an integer, become
                            // the rect's height.
                            rect = Bounds(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                        }
                        val sent = sink.bringIntoView(rect, this)
                        // Any result other than suspended is replaced by unit, so this is true
                        // only when `sink.bringIntoView` suspended.
                        if ((if (sent != suspended) unit else sent) == suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        com.xiaomi.xms.wearable.w.a("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                val job: Job
                val unregister: ApplyObserverHandle
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    // This job is the identity checked by "already running" and cleared in
                    // `releaseRecomposer`.
                    job = (input as CoroutineScope).coroutineContext.job
                    val recomposer = target as Recomposer
                    // Under the lock, this rethrows a stored close cause, rejects a state at or
                    // below `ShuttingDown`, and rejects a second concurrent run. Then `runnerJob` records
                    // this job.
                    synchronized(recomposer.lock) {
                        val closeCause = recomposer.closeCause
                        if (closeCause != null) {
                            throw closeCause
                        }
                        // States ordered at or before `ShuttingDown` count as shut down; only
                        // later states may start a run.
                        if ((recomposer.state.value as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (recomposer.runnerJob != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        recomposer.runnerJob = job
                        // A non-null result here raises an error while the lock is still held, and
                        // the `runnerJob` set just above is left in place.
                        if (recomposer.runnerToResume() != null) {
                            error("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    // The observer and its handle are created outside the try, but every later
                    // failure passes the handle to `releaseRecomposer`.
                    val observer = RecomposerApplyObserver(21, target as Recomposer)
                    // Observers are notified with the empty change set before this recomposer's
                    // observer joins the list, so this observer is not part of that notification.
                    ApplyObservers.notifyObservers(ApplyObservers.emptyChanges)
                    synchronized(ApplyObservers.lock) {
                        // The list is replaced by a new one that includes the observer; the
                        // replacement happens under `ApplyObservers.lock`.
                        ApplyObservers.observers = ApplyObservers.observers + observer
                    }
                    unregister = ApplyObserverHandle(0, observer)
                    val info: RecomposerInfo = (target as Recomposer).info
                    // Append this recomposer's info to the shared running set
                    var current: PersistentOrderedSet
                    var updated: PersistentOrderedSet
                    // Lock-free update: the set is read, a new set is built, and the swap is
                    // retried until the compare-and-set wins.
                    do {
                        val registry: AtomicReference<Any?> = Recomposer.running
                        current = registry.get() as PersistentOrderedSet
                        val end = LinkEnds.END
                        // `entries` forms a doubly linked list: each `Links` holds previous and
                        // next, and `LinkEnds.END` marks an end. `PersistentOrderedSet` holds head,
                        // tail and `entries`.
                        // Example: {A} is A:(end,end); adding B gives A:(end,B), B:(A,end), with
                        // head A and tail B.
                        val entries: PersistentMap = current.links
                        // When the info is already present, `updated` is the same object, so the
                        // loop exits without a compare-and-set.
                        if (entries.containsKey(info)) {
                            updated = current
                        } else if (current.isEmpty()) {
                            val linked = entries.with(info, Links(end, end))
                            updated = PersistentOrderedSet(info, info, linked)
                        } else {
                            val last = current.last
                            val link = entries.get(last)!! as Links
                            // The old tail's `next` now points to the info, and the info becomes
                            // the new tail with `LinkEnds.END` as its `next`.
                            val linked = entries.with(last, Links(link.previous, info)).with(info, Links(last, end))
                            updated = PersistentOrderedSet(current.first, info, linked)
                        }
                    } while (current !== updated && !registry.compareAndSet(current, updated))
                    val pending: Any?
                    try {
                        val running = target as Recomposer
                        val list = synchronized(running.lock) {
                            // The composition list is taken under the lock and then walked outside
                            // it, so invalidation calls do not hold `running.lock`.
                            running.knownCompositions()
                        }
                        val size = list.size
                        for (i1 in 0 until size) {
                            // Every `RecomposeScope` element with a non-null owner gets
                            // `owner.invalidate(scope, null)`.
                            for (element in (list.get(i1) as Composition).slotTable.slots) {
                                val scope: RecomposeScope? = if (element is RecomposeScope) element else null
                                if (scope != null) {
                                    val owner = scope.owner
                                    if (owner != null) {
                                        owner.invalidate(scope, null)
                                    }
                                }
                            }
                        }
                        // The work loop runs with `holder` and `payload`, and this body waits for
                        // it through `runScope`.
                        val block = WorkLoopCoroutine(holder as WorkLoop, payload as FrameClock, null, 16)
                        // The job and the handle are parked in `input` and `root` before
                        // suspending, because the label 1 branch reads them back for cleanup.
                        input = job
                        root = unregister
                        label = 1
                        pending = ResultUtils.runScope(block, this)
                    } catch (e: Throwable) {
                        // Any failure from invalidation, from building the work loop or from
                        // `runScope` itself detaches the recomposer before rethrowing.
                        releaseRecomposer(job, unregister)
                        throw e
                    }
                    if (pending == suspended) {
                        return suspended
                    }
                } else {
                    if (label != 1) {
                        com.xiaomi.xms.wearable.w.a("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    unregister = root as ApplyObserverHandle
                    job = input as Job
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        releaseRecomposer(job, unregister)
                        throw e
                    }
                }
                // Reached when `runScope` returned without suspending, or after a successful
                // resume, so cleanup also happens on normal completion.
                releaseRecomposer(job, unregister)
                return UnitValue.INSTANCE
            }
            4 -> {
                val source = payload as NullaryFunction<Any?>
                val suspended = COROUTINE_SUSPENDED
                // Label 2 resumes right after a receive; every other label still has to wait for one
                val resumedAfterReceive = label == 2
                val collector: FlowStepCollector
                val manager: SnapshotFlow
                val channel: Channel<Any?>
                var last: Any? = null
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        collector = holder as FlowStepCollector
                        // A fresh manager and observer are created for each run, and
                        // `disposeManager` tears them down when the body fails.
                        manager = SnapshotFlow(28, false)
                        manager.observer = ApplyChannelObserver()
                        // The channel buffers at most one wake-up signal, which `receive` consumes
                        // before each re-read.
                        channel = Channel(1)
                        val emitted: Any?
                        try {
                            // The first value is read, with its reads watched, and then emitted
                            // without any comparison.
                            last = manager.readAndWatch(channel, source)
                            // Every local is copied to a field before each suspension, because `step`
                            // restarts from the top on resume.
                            holder = collector
                            root = manager
                            target = channel
                            input = last
                            label = 1
                            // After this emit resumes, control enters the label 1 branch and then
                            // waits for the first receive.
                            emitted = collector.emit(last, this)
                        } catch (e: Throwable) {
                            disposeManager(manager, channel)
                            throw e
                        }
                        if (emitted == suspended) {
                            return suspended
                        }
                    }
                    // All three resume points reload the same four fields. Label 3 stored the
                    // value just emitted, so `last` holds it again.
                    1, 2, 3 -> {
                        last = input
                        channel = target as Channel<Any?>
                        manager = root as SnapshotFlow
                        collector = holder as FlowStepCollector
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            disposeManager(manager, channel)
                            throw e
                        }
                    }
                    else -> {
                        com.xiaomi.xms.wearable.w.a("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    // After the first emission (label 1) or after any later emission (label 3),
                    // the body must wait for a signal before it reads again.
                    if (!resumedAfterReceive) {
                        holder = collector
                        root = manager
                        target = channel
                        input = last
                        label = 2
                        if (channel.receive(this) == suspended) {
                            return suspended
                        }
                    }
                    // Example: with `last` = 5, a re-read of 5 emits nothing; a re-read of 7 emits
                    // 7, and `last` becomes 7.
                    do {
                        val next = manager.readAndWatch(channel, source)
                        // A value is emitted only when `next` differs from `last`. `last`
                        // advances only after an emission.
                        if (next != last) {
                            holder = collector
                            root = manager
                            target = channel
                            input = next
                            label = 3
                            if (collector.emit(next, this) == suspended) {
                                return suspended
                            }
                            last = next
                        }
                        holder = collector
                        root = manager
                        target = channel
                        input = last
                        label = 2
                    } while (channel.receive(this) != suspended)
                    return suspended
                } catch (e: Throwable) {
                    disposeManager(manager, channel)
                    throw e
                }
            }
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val scope = input as CoroutineScope
                        val state = root as PointerInputContext
                        // Each gesture round builds its body from the stored scope, block,
                        // callback and wrapper.
                        val body = TapGestureCoroutine(scope, target as GestureBlock, holder as CallbackLambda, payload as PointerContextWrapper, null)
                        label = 1
                        // `repeatGestures` drives `body` against the pointer context, and this
                        // body finishes when that call returns.
                        if (GestureLoop.repeatGestures(state, body, this) == suspended) {
                            return suspended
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
            else -> {
                val converter = holder as DragAxisConverter
                val latest = payload as MutableRef<Any?>
                val state = target as DragSession
                val suspended = COROUTINE_SUSPENDED
                var next: Any?
                var ref: MutableRef<Any?>
                val scope: DeltaScroller
                if (label != 0) {
                    if (label != 1) {
                        com.xiaomi.xms.wearable.w.a("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ref = root as MutableRef<Any?>
                    scope = input as DeltaScroller
                    ResultUtils.throwOnFailure(result)
                    // On resume, the result of `runScope` is the next drag event.
                    next = result
                } else {
                    // The first pass applies the current change before waiting for any event. It
                    // stops at once if `stops` is already set.
                    ResultUtils.throwOnFailure(result)
                    scope = input as DeltaScroller
                    val delta = converter.alongAxis(converter.reverseIfNeeded((latest.value as DragEvent).delta))
                    val controller: DragAxisConverter = state.converter
                    // The scroll goes through `scope` with the constant 1, and the offset
                    // converted back from it is not used.
                    controller.toOffset(controller.reverseIfNeeded(scope.scrollBy(1, controller.toScrollDelta(controller.axisValue(delta)))))
                    if ((latest.value as DragEvent).stops) {
                        return UnitValue.INSTANCE
                    }
                    // Waiting on `state.events` is wrapped in a `ScopedSuspendLambda` and run
                    // through `runScope`, with `input` and `root` saved first for the label 1
                    // resume.
                    val events: Channel<Any?> = state.events
                    input = scope
                    root = latest
                    label = 1
                    next = ResultUtils.runScope(ScopedSuspendLambda(events, null, 19), this)
                    if (next == suspended) {
                        return suspended
                    }
                    ref = latest
                }
                while (true) {
                    // Each received event replaces `latest.value` before it is fed to the trackers.
                    ref.value = next
                    val change = latest.value as DragEvent
                    // Each event's time and packed position are fed to both axis trackers before
                    // any scrolling happens.
                    val tracker: ViewTrackerHolder = state.trackers
                    val time = change.time
                    val position = change.delta
                    // The position is packed as two float bit patterns: x in the high half, y in the low half
                    (tracker.xTracker as AxisVelocityTracker).addPosition(Float.fromBits((position shr 32).toInt()), time)
                    (tracker.yTracker as AxisVelocityTracker).addPosition(Float.fromBits((position and 0xffffffffL).toInt()), time)
                    // When `DragSession.pendingEvent` returns an event, it is tracked as well, so
                    // the trackers see both samples.
                    val pending = DragSession.pendingEvent(state.events)
                    if (pending != null) {
                        val pendingTracker: ViewTrackerHolder = state.trackers
                        val pendingTime = pending.time
                        val pendingPosition = pending.delta
                        (pendingTracker.xTracker as AxisVelocityTracker).addPosition(Float.fromBits((pendingPosition shr 32).toInt()), pendingTime)
                        (pendingTracker.yTracker as AxisVelocityTracker).addPosition(Float.fromBits((pendingPosition and 0xffffffffL).toInt()), pendingTime)
                        // A pending event is merged into `latest.value`, so the delta below covers
                        // both events.
                        latest.value = (latest.value as DragEvent).followedBy(pending)
                    }
                    val delta = converter.alongAxis(converter.reverseIfNeeded((latest.value as DragEvent).delta))
                    val controller: DragAxisConverter = state.converter
                    // The scroll uses the merged delta, which may cover two events.
                    controller.toOffset(controller.reverseIfNeeded(scope.scrollBy(1, controller.toScrollDelta(controller.axisValue(delta)))))
                    // Variant 6 returns unit only once the current change has `stops` set. Otherwise
                    // it keeps waiting for events.
                    if ((latest.value as DragEvent).stops) {
                        return UnitValue.INSTANCE
                    }
                    val events: Channel<Any?> = state.events
                    input = scope
                    root = latest
                    label = 1
                    next = ResultUtils.runScope(ScopedSuspendLambda(events, null, 19), this)
                    // `break` leads to returning suspended; the next resume enters at label 1 with
                    // the received event in `result`.
                    if (next == suspended) {
                        break
                    }
                    ref = latest
                }
                return suspended
            }
        }
    }

    // Unregisters the observer and detaches the recomposer from the finished job
    private fun releaseRecomposer(job: Job, unregister: ApplyObserverHandle) {
        // The observer handle is disposed first, even when the recomposer state check later raises
        // an error.
        unregister.dispose()
        val recomposer = target as Recomposer
        synchronized(recomposer.lock) {
            // `runnerJob` is cleared only when it still refers to this run's job.
            if (recomposer.runnerJob === job) {
                recomposer.runnerJob = null
            }
            if (recomposer.runnerToResume() != null) {
                error("called outside of runRecomposeAndApplyChanges")
            }
        }
        // The same `info` that was linked into `Recomposer.running` is handed to
        // `RunningRecomposers.remove`.
        RunningRecomposers.remove((target as Recomposer).info)
    }

    private fun disposeManager(manager: SnapshotFlow, channel: Channel<Any?>) {
        // `stopWaking(channel)` runs before `dispose()`, and `observer` is cleared at the end. This
        // must therefore run at most once per manager.
        val current = manager.observer as ChannelObserver?
        if (current != null) {
            current.stopWaking(channel)
        }
        // The observer is read again after `stopWaking`; if it is null here, this raises an error.
        val disposed = manager.observer as ChannelObserver?
        if (disposed == null) {
            error("Called dispose on a manager that has been disposed of")
        }
        disposed!!.dispose()
        // After this, another call on the same manager raises the "already disposed" error.
        manager.observer = null
    }
}
