/*
 * Implements a three-argument suspend lambda by hand. The instance built by the constructor acts
 * as a template. Each invoke makes a fresh copy bound to that call's continuation and runs it at
 * once.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** A gesture's press body: started with the press scope and the pressed change, it hands the change to onEvent. */
public final class GestureBlock extends SuspendLambdaBase implements Function3<Object, Object, Object, Object> {
    public final CoroutineHost scope;
    public final StateHolder state;
    public final EventCallback onEvent;
    public Object pressed;

    public GestureBlock(CoroutineHost scope, StateHolder state, EventCallback onEvent, EventChannel completion) {
        super(3, completion);
        this.scope = scope;
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public Object invoke(Object pressScope, Object pressed, Object completion) {
        // A new body per call keeps each press's change separate; the template's own pressed stays
        // unset.
        GestureBlock body = new GestureBlock(scope, state, onEvent, (EventChannel) completion);
        body.pressed = pressed;
        // The body has no suspension point, so this call runs it to the end and returns Unit.
        return body.resume(UnitValue.INSTANCE);
    }

    @Override
    public Object resume(Object result) {
        // A failed result is rethrown before onEvent can run.
        ResultUtils.throwOnFailure(result);
        onEvent.invoke(pressed);
        return UnitValue.INSTANCE;
    }
}
