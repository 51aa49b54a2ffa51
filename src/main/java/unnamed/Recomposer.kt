package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The recomposer: its lock (c), close cause (e), runner job (d), run state (u), the info it lists
 * in the running set (y) while it runs, its known compositions and the changes applied to it.
 */
class Recomposer {
    @JvmField
    val c = Any()

    @JvmField
    var e: Throwable? = null

    @JvmField
    var d: Job? = null

    @JvmField
    val u = MutableStateFlow(RecomposerState.Idle)

    @JvmField
    val y = RecomposerInfo()

    @JvmField
    val known = ArrayList<Composition>()

    @JvmField
    val changes = ArrayList<Any?>()

    /** The runner to resume for waiting changes: none here, the work loop is never parked on the recomposer. */
    fun y(): EventChannel? = null

    fun D(): List<Composition> = ArrayList(known)

    companion object {
        /** The infos of the running recomposers, as a linked set. */
        @JvmField
        val z = ui1(PersistentOrderedSet(LinkEnds.P, LinkEnds.P, PersistentMap(emptyMap())))
    }
}
