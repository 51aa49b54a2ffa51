/*
 * CONSTRUCTOR is the same factory object that LayoutNode.emit creates nodes with.
 */
package unnamed;

public final class LayoutNodeFactory {
    public static final NodeFactory CONSTRUCTOR = NodeFactory.companion;
}
