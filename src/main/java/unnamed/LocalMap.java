package unnamed;

/** The composition locals under the name the node's locals field uses. */
public interface LocalMap extends TextInputModifier {
}
