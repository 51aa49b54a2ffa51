/*
 * The mutable state of a text source: ready completes once, current is an observable value, and
 * pending keeps a selection with its text until it is restored.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred

/** A text source: its current state, when it is ready, and a selection waiting to be restored. */
class SourceState {
    @JvmField
    val ready = CompletableDeferred<Any?>()

    @JvmField
    val current = MutableValue(null)

    @JvmField
    var pending: Pair<String, SomeValue>? = null

    @JvmField
    var store: SelectionStore? = null

    @JvmField
    var restoreFinished = false

    /** Maps offsets between the source's text and what is shown. */
    @JvmField
    var controller: Any? = null

    /**
     * Suspends on ready with waiting as the continuation; once ready has completed, it returns at
     * once.
     */
    fun awaitReady(waiting: EventChannel): Any? = ready.await(waiting)

    fun currentState(): Any? = current.value

    companion object {
        @JvmStatic
        fun pendingSelection(source: SourceState): Pair<String, SomeValue>? = source.pending
    }
}
