package unnamed;

/** An entry ActionDispatcher 1 appends by its text. */
public interface JoinedEntry {
}
