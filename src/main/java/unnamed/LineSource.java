package unnamed;

/** Marks an iterator as a read-only source of lines. */
public interface LineSource {
}
