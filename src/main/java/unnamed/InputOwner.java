package unnamed;

/** The platform owner of a node tree, when it has one. */
public interface InputOwner {
}
