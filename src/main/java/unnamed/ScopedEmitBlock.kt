/*
 * Wraps one transform call as a two-argument coroutine body. invoke ignores its scope argument,
 * and awaitWork runs flow.transform on the stored collector and value under the completion that
 * invoke is given.
 */
package unnamed

/** The body of one child of a scoped flow: runs the flow's transform of value into collector. */
class ScopedEmitBlock(
    @JvmField val flow: ScopedFlow,
    @JvmField val collector: ScopedAction,
    @JvmField val value: Any?,
    completion: EventChannel?,
) : BinaryFunction<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = awaitWork(completion as EventChannel) { flow.transform(collector, value) }
}
