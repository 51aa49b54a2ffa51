package unnamed

/** The body base under its short name and compiled method names: g starts, p copies, r steps. */
abstract class SuspendLambda(arity: Int, completion: EventChannel?) : SuspendLambdaBase(arity, completion), BinaryFunction<Any?, Any?, Any?> {
    abstract fun g(o1: Any?, o2: Any?): Any?

    abstract fun p(xq1: EventChannel, k: Any?): EventChannel

    abstract fun r(result: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?): Any? = g(p1, p2)

    override fun create(completion: EventChannel?, value: Any?): EventChannel = p(completion!!, value)

    override fun resume(result: Any?): Any? = r(result)
}
