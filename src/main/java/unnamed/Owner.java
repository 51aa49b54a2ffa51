package unnamed;

/** What the node setters are handed: the node they update. */
public interface Owner {
}
