/*
 * Tracks whether a load is running with two boolean flags, and runs loads through a mutation
 * mutex. isLoading is true if either flag is true, while reset clears only the secondary flag.
 * runLoad passes a LoadTask to the mutex and returns the suspension marker unchanged, or UnitValue
 * otherwise. acquire, isActive and release simply delegate to runLoad, isLoading and reset.
 */
package unnamed;

public final class ProgressStateHolder {
    public CancellableTask job;
    public final MutationMutex scope;
    public final DualFlagState loadingFlags;

    public ProgressStateHolder(MutationMutex mutex) {
        this.scope = mutex;
        this.loadingFlags = new DualFlagState(Boolean.FALSE);
    }

    public final void reset() {
        this.loadingFlags.secondary.setValue(Boolean.FALSE);
    }

    public final boolean isLoading() {
        return ((Boolean) this.loadingFlags.primary.getValue()).booleanValue() || ((Boolean) this.loadingFlags.secondary.getValue()).booleanValue();
    }

    public final Object runLoad(PointerChangeUtils priority, SuspendLambdaOneArg suspendLambdaOneArg) {
        CacheLoader cacheLoader = new CacheLoader(this, null, 1);
        LoadTask loadTask = new LoadTask(this, priority, cacheLoader, null, 1);
        Object result = this.scope.mutate(priority, loadTask, suspendLambdaOneArg);
        return result == SuspendMarker.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    public final Object acquire(PointerChangeUtils priority, SuspendLambdaOneArg waiting) {
        return runLoad(priority, waiting);
    }

    public final boolean isActive() {
        return isLoading();
    }

    public final void release() {
        reset();
    }
}
