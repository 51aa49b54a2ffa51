package unnamed

/** The apply observers of state changes, told which states changed each time changes apply. */
object ApplyObservers {
    /** The change set of an apply with nothing changed. */
    @JvmField
    val a: Set<Any?> = emptySet()

    @JvmField
    val c = Any()

    /** The registered observers, each a BinaryFunction(changed states, snapshot). */
    @JvmField
    @Volatile
    var h: List<Any?> = emptyList()

    /** Applies changed: every observer is told. */
    @JvmStatic
    fun e(changed: Set<Any?>) {
        for (observer in h) {
            @Suppress("UNCHECKED_CAST")
            (observer as BinaryFunction<Any?, Any?, Any?>).invoke(changed, null)
        }
    }
}
