package unnamed;

/** TextInputNode under the name the text input adapter uses. */
public final class InputAdapterNode extends TextInputNode {
}
