/*
 * An adapter base: subclasses implement start, copy and step, and the SuspendLambdaBase and
 * BinaryFunction entry points forward to them unchanged.
 */
package unnamed

/** The body base whose start, copy and step are the compiled invoke, create and resume. */
abstract class SuspendLambda(arity: Int, completion: EventChannel?) : SuspendLambdaBase(arity, completion), BinaryFunction<Any?, Any?, Any?> {
    abstract fun start(receiver: Any?, waiting: Any?): Any?

    abstract fun copy(completion: EventChannel, value: Any?): EventChannel

    abstract fun step(result: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?): Any? = start(p1, p2)

    /**
     * copy requires a completion, so a null one throws a NullPointerException here.
     */
    override fun create(completion: EventChannel?, value: Any?): EventChannel = copy(completion!!, value)

    override fun resume(result: Any?): Any? = step(result)
}
