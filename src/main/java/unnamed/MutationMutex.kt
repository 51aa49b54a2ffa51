/*
 * Each mutation registers as current by compare-and-set, cancelling the one it replaces, then runs
 * its block under a coroutine Mutex and removes itself from current only if still there.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * One mutation at a time: a new one of equal or higher priority cancels the running one, a new
 * one of lower priority fails at once with a CancellationException.
 */
class MutationMutex {
    /**
     * The job belongs to the mutation's coroutineScope, so cancelling it stops that block.
     */
    private class Mutator(val priority: PointerChangeUtils, val job: Job)

    private val current = AtomicReference<Mutator?>(null)
    private val mutex = Mutex()

    /** Runs body (started with a completion only) as a mutation. */
    fun mutate(priority: PointerChangeUtils, body: Any, waiting: EventChannel): Any? =
        awaitWork(waiting) { mutateWith(priority) { awaitBody { (body as (Any?) -> Any?).invoke(it) } } }

    /** Runs body with receiver as a mutation. */
    fun mutateWith(receiver: Any?, priority: PointerChangeUtils, body: Any, waiting: EventChannel): Any? =
        awaitWork(waiting) { mutateWith(priority) { runBody(body, receiver) } }

    private suspend fun <R> mutateWith(priority: PointerChangeUtils, block: suspend () -> R): R = coroutineScope {
        val mutator = Mutator(priority, coroutineContext[Job]!!)
        while (true) {
            val old = current.get()
            // Equal priority does not throw, so an equal one replaces the running mutation.
            if (old != null && priority < old.priority) throw java.util.concurrent.CancellationException("Current mutation had a higher priority")
            // If another mutator was set between get and this call, the loop reads again and
            // redoes the priority check.
            if (current.compareAndSet(old, mutator)) {
                old?.job?.cancel()
                break
            }
        }
        // The lock makes the new block wait until the cancelled one has left its finally.
        mutex.withLock {
            try {
                block()
            } finally {
                // Compare-and-set, so a newer mutator already in current is not cleared.
                current.compareAndSet(mutator, null)
            }
        }
    }
}
