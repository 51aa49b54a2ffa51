package unnamed;

/** UiModifier under the name the node's modifier setter takes. */
public interface Modifier {
}
