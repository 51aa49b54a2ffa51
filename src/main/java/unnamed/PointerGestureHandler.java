/*
 * Starts a gesture-handling coroutine for a pointer input scope. The scope, state and event
 * callback go into the gesture block, and the completion holder is wrapped into a callback.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final CoroutineHost scope;
    public final StateHolder state;
    public final EventCallback onEvent;
    public final StateHolder onComplete;

    public PointerGestureHandler(CoroutineHost scope, StateHolder state, EventCallback onEvent, StateHolder onComplete) {
        this.scope = scope;
        this.state = state;
        this.onEvent = onEvent;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke(PointerInputContext pointerScope, EventChannel continuation) {
        GestureBlock gestureBlock = new GestureBlock(this.scope, this.state, this.onEvent, null);
        CallbackLambda completeCallback = new CallbackLambda(this.onComplete, 7);
        GestureConfig config = GestureDefaults.config;
        PointerContextWrapper contextWrapper = new PointerContextWrapper(pointerScope);
        Object result = ResultUtils.runInScope(new RecomposerCoroutine(pointerScope, gestureBlock, completeCallback, contextWrapper, null, 5), continuation);
        UnitValue unitValue = UnitValue.INSTANCE;
        // Any result that is not the suspension marker, including a value from the coroutine, is
        // replaced by UnitValue.
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = unitValue;
        }
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unitValue;
    }
}
