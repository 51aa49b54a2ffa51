/*
 * Routes the two-argument invoke to invokeCollect, first argument as receiver and second as
 * completion, so implementers write only invokeCollect.
 */
package unnamed

/** A body started with a receiver and its completion under the name invokeCollect. */
interface SuspendScopeFunction : BinaryFunction<Any?, Any?, Any?> {
    fun invokeCollect(receiver: Any?, completion: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?): Any? = invokeCollect(p1, p2)
}
