package unnamed;

/** The text input node: its coordinates once placed, null before. */
public final class InputAdapterNode {
    public final MutableValue coordinatesState = StateFactory.create(null);
}
