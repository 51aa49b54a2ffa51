/*
 * Pairs a listener with an atomic slot for a pending request; the slot starts as null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingRequestHolder {
    public final ListenerTarget listener;
    public final AtomicReference pendingRequest;


    public PendingRequestHolder(ListenerTarget listener) {
        this.listener = listener;
        this.pendingRequest = new AtomicReference<>(null);
    }
}
