package unnamed

/** A composition: its slots (j.g), among them its recompose scopes, and the scopes it must redo. */
class Composition {
    @JvmField
    val j = Slots()

    @JvmField
    val invalid = ArrayList<RecomposeScope>()

    /** Marks scope to be recomposed. */
    fun s(scope: RecomposeScope, instance: Any?) {
        invalid.add(scope)
    }

    class Slots {
        @JvmField
        val g = ArrayList<Any?>()
    }
}
