package unnamed

/** A body started with a receiver and its completion under the name invokeCollect. */
interface SuspendScopeFunction : BinaryFunction<Any?, Any?, Any?> {
    fun invokeCollect(arg0: Any?, arg1: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?): Any? = invokeCollect(p1, p2)
}
