/*
 * invalidate only records the scope: a scope that is invalidated twice is listed twice, and
 * instance is not kept.
 */
package unnamed

/** A composition: its slots, among them its recompose scopes, and the scopes it must redo. */
class Composition {
    @JvmField
    val slotTable = SlotTable()

    @JvmField
    val invalid = ArrayList<RecomposeScope>()

    /** Marks scope to be recomposed. */
    fun invalidate(scope: RecomposeScope, instance: Any?) {
        invalid.add(scope)
    }

    class SlotTable {
        @JvmField
        val slots = ArrayList<Any?>()
    }
}
