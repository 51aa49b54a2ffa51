package unnamed;

/** What a node takes from its locals under Keys.keyTwo; a new one invalidates the node's layout. */
public interface MeasurePolicy {
}
