/*
 * Collects written states under LOCK and hands each batch to ApplyObservers once.
 */
package unnamed

/** The global snapshot: the states changed since the last apply, and the apply that tells the ApplyObservers. */
object SnapshotRegistry {
    @JvmField
    val LOCK = Any()

    @JvmField
    var modified: MutableSet<Any?>? = null

    val globalSnapshot get() = this

    /** A state written since the last apply. */
    @JvmStatic
    fun recordWrite(state: Any?) {
        synchronized(LOCK) { (modified ?: HashSet<Any?>().also { modified = it }).add(state) }
    }

    fun applyChanges() {
        // The set is swapped out under the lock and observers are notified outside it. Writes
        // after the swap start a new set, and an empty batch notifies no one.
        val changes = synchronized(LOCK) { modified.also { modified = null } }
        if (!changes.isNullOrEmpty()) ApplyObservers.notifyObservers(changes)
    }
}
