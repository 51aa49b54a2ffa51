/*
 * Holds three final references. The item provider comes through a Function0, so each read can ask
 * for the provider current at that moment instead of one fixed at construction; getCoroutineScope
 * returns the scope as given.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/** The lazy list's semantics: its current item provider, its scroll state and its coroutine scope. */
public final class LazySemanticsNode {
    public final Function0 itemProviderLambda;
    public final LazyScrollTarget state;
    public final CoroutineScope coroutineScope;

    public LazySemanticsNode(Function0 itemProviderLambda, LazyScrollTarget state, CoroutineScope coroutineScope) {
        this.itemProviderLambda = itemProviderLambda;
        this.state = state;
        this.coroutineScope = coroutineScope;
    }

    public CoroutineScope getCoroutineScope() {
        return coroutineScope;
    }
}
