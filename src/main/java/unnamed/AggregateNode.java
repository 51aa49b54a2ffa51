/*
 * Adds one public field to Node; firstChild stays null until a child is linked.
 */
package unnamed;

/** A chain node holding further nodes, linked from firstChild. */
public class AggregateNode extends Node {
    public Node firstChild;
}
