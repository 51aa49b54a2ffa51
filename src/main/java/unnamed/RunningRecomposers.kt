/*
 * Removes a recomposer's info from the shared running set without a lock, using a compare-and-set
 * retry loop.
 */
package unnamed

object RunningRecomposers {
    /** Takes info out of the running set, retrying until no other change came between. */
    @JvmStatic
    fun remove(info: RecomposerInfo) {
        while (true) {
            val current = Recomposer.running.get() as PersistentOrderedSet
            val updated = current.remove(info)
            // If remove hands back the same instance, info was absent and there is nothing to
            // write.
            if (current === updated || Recomposer.running.compareAndSet(current, updated)) {
                break
            }
        }
    }
}
