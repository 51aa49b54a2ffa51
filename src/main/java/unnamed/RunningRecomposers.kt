package unnamed

object RunningRecomposers {
    /** Takes info out of the running set, retrying until no other change came between. */
    @JvmStatic
    fun k(info: RecomposerInfo) {
        while (true) {
            val current = Recomposer.z.value as PersistentOrderedSet
            val updated = current.remove(info)
            if (current === updated || Recomposer.z.i(current, updated)) {
                break
            }
        }
    }
}
