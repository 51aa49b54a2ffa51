/*
 * A two-state body. The first resume passes event and timestamp to the delegate, with the body
 * itself as the continuation. A later resume rethrows a failure or returns the delegate's result.
 */
package unnamed

/** A body that hands one pointer event and its time to the delegate and finishes with its result. */
class PointerHandler(
    @JvmField val commandQueue: Any?,
    @JvmField val buffer: Any?,
    @JvmField val delegate: Delegate,
    completion: EventChannel?,
) : SuspendLambdaOneArg(2, completion) {
    fun interface Delegate {
        fun handle(event: PointerEvent?, timestamp: Long, waiting: EventChannel): Any?
    }

    /**
     * event and timestamp are read only on the first resume, so they have to be set before it.
     */
    @JvmField
    var event: PointerEvent? = null

    @JvmField
    var timestamp = 0L

    private var state = 0

    override fun invokeSuspend(result: Any?): Any? {
        if (state == 0) {
            state = 1
            return delegate.handle(event, timestamp, this)
        }
        ResultUtils.throwOnFailure(result)
        return result
    }
}
