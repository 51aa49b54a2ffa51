/*
 * Mutable per-request record holding a fresh pending queue, cursor, cached frame, access time and
 * retry count.
 */
package unnamed;

public final class RequestState {
    public CursorEntry cursor;
    public FrameEntry cachedFrame;
    public final RequestQueue pendingQueue;
    public long lastAccessTime = 0L;
    public int retryCount = 0;

    public RequestState() {
        this.pendingQueue = new RequestQueue();
    }
}
