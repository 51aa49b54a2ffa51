/*
 * Holds the node's coordinates in a mutable value created holding null, alongside the node's
 * locals object.
 */
package unnamed;

/** The text input node: its coordinates once placed, null before. */
public class TextInputNode {
    public final MutableValue coordinatesState = StateFactory.create(null);
    /** The composition locals the node reads: its layout node's. */
    public Object modifier;
}
