/*
 * Exposes the one shared NodeFactory under the name layoutNode.
 */
package unnamed;

public final class NodeCreators {
    public static final NodeFactory layoutNode = NodeFactory.companion;
}
