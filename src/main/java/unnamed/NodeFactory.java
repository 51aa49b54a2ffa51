/*
 * One shared instance; each create call returns a new, separate LayoutNode.
 */
package unnamed;

/** Creates the layout node a node group emits. */
public final class NodeFactory {
    public static final NodeFactory companion = new NodeFactory();

    public LayoutNode create() {
        return new LayoutNode();
    }
}
