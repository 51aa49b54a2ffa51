/*
 * Two loops over scope.awaitPointerEvent whose results return through awaitWork into waiting.
 */
package unnamed

/** Event waits a gesture body takes in its scope; waiting gets what they find. */
object GestureWaits {
    /** The first change of the first event whose changes are all down and unconsumed. */
    @JvmStatic
    fun awaitDown(scope: PointerScope, waiting: EventChannel, defaults: Int): Any? = awaitWork(waiting) {
        var event: PointerEvent
        do {
            event = scope.awaitPointerEvent(PointerEventPass.Main)
        } while (!event.changes.all { it.pressed && !it.isConsumed() })
        // Returns only the first change, even when several pointers are down.
        event.changes[0]
    }

    /** The change once every pointer is up, or null when a change is consumed first, in pass or in the Final pass. */
    @JvmStatic
    fun awaitUpOrCancel(scope: PointerScope, pass: EventPass?, waiting: EventChannel): Any? = awaitWork(waiting) {
        var up: PointerChange? = null
        while (true) {
            val event = scope.awaitPointerEvent(pass!!)
            // isConsumable decides the up case; when every change passes, the first change is
            // returned.
            if (event.changes.all { PointerChangeUtils.isConsumable(it) }) {
                up = event.changes[0]
                break
            }
            // A consumed change in this event, or in the one the Final-pass wait then returns,
            // cancels the wait.
            if (event.changes.any { it.isConsumed() } ||
                scope.awaitPointerEvent(PointerEventPass.Final).changes.any { it.isConsumed() }
            ) {
                break
            }
        }
        // up is still null when the wait was cancelled.
        up
    }
}
