package unnamed;

/** A part ActionDispatcher 0 joins by its text. */
public interface LabeledPart {
}
