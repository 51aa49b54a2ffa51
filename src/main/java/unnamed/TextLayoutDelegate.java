package unnamed;

/** Lays out a text field's text. */
public interface TextLayoutDelegate {
}
