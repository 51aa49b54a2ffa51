/*
 * Holds text and a packed selection range, and copies both into a SelectionStore when apply is
 * called.
 */
package unnamed

/** Writes a pending selection into its store. */
class PendingRestore(@JvmField val range: Long, completion: EventChannel?, @JvmField val store: SelectionStore, @JvmField val text: String) {
    fun apply() {
        store.text = text
        store.selection = range
    }
}
