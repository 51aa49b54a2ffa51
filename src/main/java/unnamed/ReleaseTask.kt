/*
 * A body that, when invoked, calls release on its holder and returns Unit.
 */
package unnamed

/** A body that releases the holder. */
class ReleaseTask(@JvmField val holder: ProgressStateHolder, completion: EventChannel?) : BinaryFunction<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        holder.release()
        return UnitValue.INSTANCE
    }
}
