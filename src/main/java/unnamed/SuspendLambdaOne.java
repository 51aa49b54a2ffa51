/*
 * A body base with arity fixed at 2: the receiver and the completion.
 */
package unnamed;

/** The body base for a body started with a receiver and a completion. */
public abstract class SuspendLambdaOne extends SuspendLambdaBase {
    public SuspendLambdaOne(EventChannel completion) {
        super(2, completion);
    }
}
