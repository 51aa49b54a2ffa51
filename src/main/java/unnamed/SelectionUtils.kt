/*
 * A pointer helper: any change with the given id that is no longer pressed counts.
 */
package unnamed

object SelectionUtils {
    /** Whether the event lifts the pointer with this id. */
    @JvmStatic
    fun matchesEvent(event: PointerEvent, pointerId: Long): Boolean = event.changes.any { it.id == pointerId && !it.pressed }
}
