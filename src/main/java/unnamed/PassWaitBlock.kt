/*
 * A resumable body that, on its first run, waits in its pointer scope for the pointer to go up or
 * be cancelled in the given pass. On the next resume it passes that wait's outcome through.
 */
package unnamed

/** Kind 1: in the scope it is started with, waits for the release or a cancel in pass. */
class PassWaitBlock(
    @JvmField val pass: EventPass?,
    completion: EventChannel?,
    @JvmField val kind: Int,
) : SuspendLambdaBase(2, completion), SuspendScopeFunction {
    private var pointerScope: PointerScope? = null
    private var label = 0

    /**
     * create copies the block and binds the receiver as the copy's pointer scope, and then the
     * copy is run; this instance's own label and scope stay untouched.
     */
    override fun invokeCollect(receiver: Any?, completion: Any?): Any? = (create(completion as EventChannel?, receiver) as PassWaitBlock).resume(Unit)

    override fun create(completion: EventChannel?, value: Any?): EventChannel =
        PassWaitBlock(pass, completion, kind).also { it.pointerScope = value as PointerScope }

    override fun resume(result: Any?): Any? {
        ResultUtils.throwOnFailure(result)
        // label counts resumes: 0 starts the wait, and any later resume returns what the wait
        // delivered, after throwOnFailure has rethrown a failure.
        if (label++ == 0) {
            return GestureWaits.awaitUpOrCancel(pointerScope!!, pass, this)
        }
        return result
    }
}
