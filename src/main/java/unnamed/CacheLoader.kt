/*
 * Two suspending state machines share one class, chosen by mode. Mode 0 waits for a SourceState to
 * become ready, then replays its pending text and range into the store and marks the restore
 * finished. Mode 1 starts a cancellable waiter, flags the monitor as loading and parks until the
 * waiter completes. invoke always builds a fresh instance with the same owner and mode and starts
 * it, so every run gets its own label. resume dispatches on mode, and a run pauses by returning
 * COROUTINE_SUSPENDED and is re-entered with the result.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Mode 0 restores a pending selection for a SourceState, and mode 1 waits on a
 * ProgressStateHolder. label records where a resumed call continues.
 */
class CacheLoader(
    @JvmField val owner: Any?,
    completion: EventChannel?,
    @JvmField val mode: Int,
) : SuspendLambdaBase(1, completion), SuspendFunctionOne<Any?, Any?> {

    @JvmField
    var label: Int = 0

    /**
     * Each call starts a new instance at label 0 and passes a Unit result. Any mode other than 0
     * becomes mode 1.
     */
    override fun invoke(completion: Any?): Any? = when (mode) {
        0 -> CacheLoader(owner as SourceState, completion as EventChannel?, 0).resume(Unit)
        else -> CacheLoader(owner as ProgressStateHolder, completion as EventChannel?, 1).resume(Unit)
    }

    override fun resume(result: Any?): Any? {
        return when (mode) {
            0 -> runSourceLoader(result)
            else -> runSessionMonitor(result)
        }
    }

    private fun runSourceLoader(result: Any?): Any? {
        val done: Any = Unit
        val source = owner as SourceState
        when (label) {
            0 -> {
                label = 1
                // label is set before the call, so a resume after suspension skips the wait and
                // goes on to the restore, or rethrows the failure it was resumed with.
                if (source.awaitReady(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> ResultUtils.throwOnFailure(result)
            2 -> {
                ResultUtils.throwOnFailure(result)
                source.restoreFinished = true
                return done
            }
            else -> return null
        }
        // This is reached when awaitReady returns at once and when the call is resumed at label 1.
        // With no pending selection or no store, nothing is launched and the flag is still set
        // below.
        SourceState.pendingSelection(source)?.let { pending ->
            val text = pending.first as String
            val range = (pending.second as SomeValue).packedValue
            source.store?.let { store ->
                label = 2
                // Empty text or a collapsed range leaves nothing to restore, so the result is Unit
                // and control falls through to the finish without launching.
                val result = if (text.isEmpty() || SomeValue.isCollapsed(range)) {
                    done
                } else {
                    val restore = PendingRestore(range, null, store, text)
                    launchCache(store.context, RestoreInContext(store, restore, null), this)
                }
                if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
        }
        source.restoreFinished = true
        return done
    }

    private fun runSessionMonitor(result: Any?): Any? {
        when (label) {
            0 -> {
                val monitor = owner as ProgressStateHolder
                label = 1
                // The waiter is started, and secondary is set to true, before the await. It is
                // stored in monitor.job so it stays reachable through the monitor while this call
                // is parked.
                val waiter = CancellableWaiter(1, ownerSuspend(this))
                waiter.start()
                val transition = monitor.loadingFlags
                transition.secondary.value = true
                monitor.job = waiter
                if (waiter.awaitResult() === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // A resumed call only rethrows a failure carried by the result, then returns Unit.
            1 -> ResultUtils.throwOnFailure(result)
            else -> return null
        }
        return Unit
    }
}
