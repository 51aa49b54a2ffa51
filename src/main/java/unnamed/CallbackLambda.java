/*
 * Reads the holder at each call rather than once, so a later change to the held function takes
 * effect on the next call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 7: calls the function the holder holds now with its argument. */
public final class CallbackLambda implements UnaryFunction<Object, Object> {
    public final StateHolder holder;
    public final int kind;

    public CallbackLambda(StateHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        return ((Function1<Object, Object>) holder.getValue()).invoke(arg);
    }
}
