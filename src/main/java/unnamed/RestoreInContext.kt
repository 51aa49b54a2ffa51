/*
 * When invoked, applies the pending restore, which writes into the store that restore holds, and
 * returns Unit.
 */
package unnamed

/** A body that applies a restore, run in the store's context. */
class RestoreInContext(@JvmField val store: SelectionStore, @JvmField val restore: PendingRestore, completion: EventChannel?) :
    BinaryFunction<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        restore.apply()
        return UnitValue.INSTANCE
    }
}
