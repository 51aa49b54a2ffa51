package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The recomposer: its lock (c), close cause (e), runner job (d), run state (u), the info it lists
 * in the running set (y) while it runs, its known compositions and the changes applied to it.
 */
class x61 {
    @JvmField
    val c = Any()

    @JvmField
    var e: Throwable? = null

    @JvmField
    var d: Job? = null

    @JvmField
    val u = MutableStateFlow(t61.Idle)

    @JvmField
    val y = s61()

    @JvmField
    val known = ArrayList<ep>()

    @JvmField
    val changes = ArrayList<Any?>()

    /** The runner to resume for waiting changes: none here, the work loop is never parked on the recomposer. */
    fun y(): EventChannel? = null

    fun D(): List<ep> = ArrayList(known)

    companion object {
        /** The infos of the running recomposers, as a linked set. */
        @JvmField
        val z = ui1(w21(t3.P, t3.P, n21(emptyMap())))
    }
}
