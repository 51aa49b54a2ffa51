/*
 * Builds a new list without the observer under ApplyObservers.lock; lists already being read stay
 * unchanged.
 */
package unnamed

/** Kind 0: the handle that unregisters an apply observer. */
class ApplyObserverHandle(@JvmField val kind: Int, @JvmField val observer: Any?) {
    fun dispose() {
        synchronized(ApplyObservers.lock) {
            ApplyObservers.observers = ApplyObservers.observers - observer
        }
    }
}
