package unnamed

/**
 * A collector. Kind 0 keeps each value in the ref (a) and hands it to the block (d); kind 1 keeps
 * each value in the text field state (a).
 */
class KeepingCollector(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val kind: Int) : FlowStepCollector {
    override fun emit(value: Any?, waiting: EventChannel): Any? {
        if (kind == 0) {
            (a as MutableRef<Any?>).value = value
            return (d as FlowStepCollector).emit(value, waiting)
        }
        (a as TextFieldState).value = value
        return UnitValue.INSTANCE
    }
}
