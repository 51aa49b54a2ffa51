package unnamed;

/** The animated dial angle. */
public interface DialAnimator {
    /** Jumps to value without animating; returns COROUTINE_SUSPENDED while it waits. */
    Object snapTo(EventChannel waiting, Object value);
}
