package unnamed;

/** The text input node: its coordinates once placed, null before. */
public class TextInputNode {
    public final MutableValue coordinatesState = StateFactory.create(null);
}
