package unnamed

/** The body of one child of a scoped flow: runs the flow's transform of value into collector. */
class ScopedEmitBlock(
    @JvmField val flow: ScopedFlow,
    @JvmField val collector: ScopedAction,
    @JvmField val value: Any?,
    completion: EventChannel?,
) : SuspendLambdaBase(2, completion), BinaryFunction<Any?, Any?, Any?> {
    private var state = 0

    override fun invoke(scope: Any?, completion: Any?): Any? = (create(completion as EventChannel?, scope) as ScopedEmitBlock).resume(Unit)

    override fun create(completion: EventChannel?, value: Any?): EventChannel = ScopedEmitBlock(flow, collector, this.value, completion)

    override fun resume(result: Any?): Any? {
        ResultUtils.throwOnFailure(result)
        if (state == 0) {
            state = 1
            if (awaitWork(this) { flow.transform(collector, value) } === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
        }
        return Unit
    }
}
