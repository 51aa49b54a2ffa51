/*
 * Accepts events through send and exposes the receiver's ContextHandle.
 */
package unnamed;

public interface EventChannel {
    public abstract void send(Object event);

    public abstract ContextHandle getReceiver();
}
