/*
 * A suspend lambda written as a resumable state machine.
 */
package unnamed

/** Kind 6: marks the pointer pressed, then shows the held pointer's state at user-input priority; launched in its own coroutine. */
class LaunchedBlock(
    @JvmField val pressed: StateCell,
    @JvmField val action: ProgressStateHolder?,
    completion: EventChannel?,
    @JvmField val kind: Int,
) : SuspendLambdaOneArg(2, completion), SuspendScopeFunction {
    /**
     * Counts resumptions: at 0 the body runs; any later resume means runLoad has finished, and its
     * result becomes the block's result.
     */
    private var label = 0

    /**
     * create makes a new block, so label starts at 0, and then resumes it with Unit.
     */
    override fun invokeCollect(receiver: Any?, completion: Any?): Any? = (create(completion as EventChannel?, receiver) as LaunchedBlock).resume(Unit)

    override fun create(completion: EventChannel?, value: Any?): EventChannel = LaunchedBlock(pressed, action, completion, kind)

    override fun invokeSuspend(result: Any?): Any? {
        // A failed result is rethrown before any step runs.
        ResultUtils.throwOnFailure(result)
        if (label++ == 0) {
            pressed.updateState(null, true)
            return action!!.runLoad(PointerChangeUtils.UserInput, this)
        }
        return result
    }
}
