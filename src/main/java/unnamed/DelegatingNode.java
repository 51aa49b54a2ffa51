package unnamed;

/** A chain node whose work is done by its delegate. */
public class DelegatingNode extends Node {
}
