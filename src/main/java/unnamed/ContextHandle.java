/*
 * An immutable wrapper around one CoroutineContext; awaitWork starts kotlinx work in the context
 * it carries.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The coroutine context a body runs in, as EventChannel.getReceiver hands it out. */
public final class ContextHandle {
    public final CoroutineContext context;

    public ContextHandle(CoroutineContext context) {
        this.context = context;
    }
}
