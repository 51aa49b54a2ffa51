/*
 * A body base whose final resume hands the resumed result to invokeSuspend, so subclasses put
 * their steps there and nowhere else.
 */
package unnamed;

/** The body base under the name whose step is invokeSuspend. */
public abstract class SuspendLambdaOneArg extends SuspendLambdaBase {
    public SuspendLambdaOneArg(int arity, EventChannel completion) {
        super(arity, completion);
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public final Object resume(Object result) {
        return invokeSuspend(result);
    }
}
