/*
 * Appends each changed set to the recomposer's changes while holding its lock, then returns Unit.
 */
package unnamed

/** Kind 21: the recomposer's apply observer; it records each applied change set for the recomposer. */
class RecomposerApplyObserver(@JvmField val kind: Int, @JvmField val recomposer: Recomposer) : BinaryFunction<Any?, Any?, Any?> {
    override fun invoke(changed: Any?, snapshot: Any?): Any? {
        synchronized(recomposer.lock) {
            recomposer.changes.add(changed)
        }
        return UnitValue.INSTANCE
    }
}
