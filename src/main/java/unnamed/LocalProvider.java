package unnamed;

/** What a node takes from its locals under Keys.keyOne. */
public interface LocalProvider {
}
