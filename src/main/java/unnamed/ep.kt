package unnamed

/** A composition: its slots (j.g), among them its recompose scopes, and the scopes it must redo. */
class ep {
    @JvmField
    val j = Slots()

    @JvmField
    val invalid = ArrayList<p61>()

    /** Marks scope to be recomposed. */
    fun s(scope: p61, instance: Any?) {
        invalid.add(scope)
    }

    class Slots {
        @JvmField
        val g = ArrayList<Any?>()
    }
}
