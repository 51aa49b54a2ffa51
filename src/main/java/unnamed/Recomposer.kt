/*
 * Holds a recomposer's shared state in public fields that other code reads and changes. Code that
 * appends to changes, such as RecomposerApplyObserver, holds lock while it does. The companion's
 * running set starts empty and is shared by every instance.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The recomposer: its lock, close cause, runner job, run state, the info it lists in the running
 * set while it runs, its known compositions and the changes applied to it.
 */
class Recomposer {
    @JvmField
    val lock = Any()

    @JvmField
    var closeCause: Throwable? = null

    @JvmField
    var runnerJob: Job? = null

    @JvmField
    val state = MutableStateFlow(RecomposerState.Idle)

    @JvmField
    val info = RecomposerInfo()

    @JvmField
    val known = ArrayList<Composition>()

    @JvmField
    val changes = ArrayList<Any?>()

    /** The runner to resume for waiting changes: none here, the work loop is never parked on the recomposer. */
    fun runnerToResume(): EventChannel? = null

    /**
     * Returns a copy, so callers can iterate it while known is being changed.
     */
    fun knownCompositions(): List<Composition> = ArrayList(known)

    companion object {
        /** The infos of the running recomposers, as a linked set. */
        @JvmField
        val running = AtomicReference<Any?>(PersistentOrderedSet(LinkEnds.END, LinkEnds.END, PersistentMap(emptyMap())))
    }
}
