package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** The global snapshot: the states changed since the last apply, and the apply that publishes them. */
object SnapshotRegistry {
    @JvmField
    val LOCK = Any()

    @JvmField
    var modified: MutableSet<Any?>? = null

    val globalSnapshot get() = this

    /** Each applied set of changes; snapshot flows read their source again on it. */
    val applied = MutableSharedFlow<Set<Any?>>(extraBufferCapacity = 64)

    /** A state written since the last apply. */
    @JvmStatic
    fun recordWrite(state: Any?) {
        synchronized(LOCK) { (modified ?: HashSet<Any?>().also { modified = it }).add(state) }
    }

    fun applyChanges() {
        val changes = synchronized(LOCK) { modified.also { modified = null } }
        if (!changes.isNullOrEmpty()) applied.tryEmit(changes)
    }
}
