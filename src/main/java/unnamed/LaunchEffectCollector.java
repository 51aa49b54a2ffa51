/*
 * A coroutine body that, once started in a scope, launches two child jobs in that same scope. The
 * first is a StateCollectTask built from the screen scope and view model. The second is a
 * SuspendTask built from the screen scope and navigator. invoke makes a fresh instance through
 * create, which stores the receiver scope in value, and runs invokeSuspend on it at once.
 * invokeSuspend returns UnitValue right after the two launch calls.
 */
package unnamed;

public final class LaunchEffectCollector extends SuspendLambdaOneArg implements BinaryFunction {
    public final ScreenScope scope;
    public final ScreenNavigator navigator;
    public final ScreenViewModel viewModel;
    /**
     * Holds the receiver scope. Only create sets it and invokeSuspend casts it, so invokeSuspend
     * must run on an instance made by create.
     */
    public Object value;

    public LaunchEffectCollector(ScreenScope scope, ScreenViewModel viewModel, ScreenNavigator navigator, EventChannel continuation) {
        super(2, continuation);
        this.scope = scope;
        this.viewModel = viewModel;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) receiver;
        LaunchEffectCollector collector = (LaunchEffectCollector) create((EventChannel) completion, coroutineScope);
        UnitValue unit = UnitValue.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final EventChannel create(EventChannel continuation, Object receiver) {
        ScreenViewModel viewModel = this.viewModel;
        ScreenNavigator navigator = this.navigator;
        LaunchEffectCollector launchEffectCollector = new LaunchEffectCollector(this.scope, viewModel, navigator, continuation);
        launchEffectCollector.value = receiver;
        return launchEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before either job is launched.
        ResultUtils.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.value;
        ScreenViewModel viewModel = this.viewModel;
        ScreenScope scope = this.scope;
        SharedUtils.launch(coroutineScope, null, new StateCollectTask(scope, viewModel, null, 0), 1);
        ScreenNavigator navigator = this.navigator;
        SharedUtils.launch(coroutineScope, null, new SuspendTask(scope, navigator, null, 11), 1);
        return UnitValue.INSTANCE;
    }
}
