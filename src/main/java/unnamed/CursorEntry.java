package unnamed;

/** A request's place in its result set. */
public final class CursorEntry {
}
