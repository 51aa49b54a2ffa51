/*
 * Registration replaces the whole list under the lock, while notifyObservers reads the volatile
 * field without it, so each notify walks one complete list.
 */
package unnamed

/** The apply observers of state changes, told which states changed each time changes apply. */
object ApplyObservers {
    /** The change set of an apply with nothing changed. */
    @JvmField
    val emptyChanges: Set<Any?> = emptySet()

    /**
     * Guards the read-modify-write of observers done in ApplyChannelObserver and
     * ApplyObserverHandle.
     */
    @JvmField
    val lock = Any()

    /** The registered observers, each a BinaryFunction(changed states, snapshot). */
    @JvmField
    @Volatile
    var observers: List<Any?> = emptyList()

    /** Applies changed: every observer is told. */
    @JvmStatic
    fun notifyObservers(changed: Set<Any?>) {
        for (observer in observers) {
            @Suppress("UNCHECKED_CAST")
            (observer as BinaryFunction<Any?, Any?, Any?>).invoke(changed, null)
        }
    }
}
