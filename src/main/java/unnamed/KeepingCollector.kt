/*
 * Stores each value as it arrives; the forwarding branch returns the block's own result, which may
 * be a suspension.
 */
package unnamed

/**
 * A collector. Kind 0 keeps each value in the ref (keeper) and hands it to the block; kind 1 keeps
 * each value in the text field state (keeper).
 */
class KeepingCollector(@JvmField val keeper: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val block: Any?, @JvmField val kind: Int) : FlowStepCollector {
    override fun emit(value: Any?, waiting: EventChannel): Any? {
        // Only kind 0 forwards; every other kind, not just 1, goes to the text field state and
        // returns Unit without suspending.
        if (kind == 0) {
            (keeper as MutableRef<Any?>).value = value
            return (block as FlowStepCollector).emit(value, waiting)
        }
        (keeper as TextFieldState).value = value
        return UnitValue.INSTANCE
    }
}
