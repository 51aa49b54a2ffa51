/*
 * A coroutine body that suspends at most once. invoke makes a fresh copy bound to the caller's
 * completion and runs its first step with Unit.
 */
package unnamed;

/** The body LazyListAction launches (kind 2): scrolls the node's list to the index. */
public final class ScrollToIndexTask extends SuspendLambdaOneArg implements BinaryFunction {
    public final LazySemanticsNode node;
    public final int index;
    public int label;

    public ScrollToIndexTask(LazySemanticsNode node, int index, EventChannel completion, int kind) {
        super(2, completion);
        this.node = node;
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ScrollToIndexTask) create((EventChannel) completion, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public EventChannel create(EventChannel completion, Object value) {
        return new ScrollToIndexTask(node, index, completion, 2);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // label becomes 1 before scrollToItem is called, so a resume after suspension skips the
        // call and returns Unit.
        if (label == 0) {
            label = 1;
            Object outcome = node.state.scrollToItem(index, this);
            // The body passes itself as the continuation, so a suspended scrollToItem resumes it
            // later through invokeSuspend.
            if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
                return outcome;
            }
        }
        return UnitValue.INSTANCE;
    }
}
