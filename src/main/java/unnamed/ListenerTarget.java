package unnamed;

/** Whoever is told when a pending request is answered. */
public interface ListenerTarget {
}
