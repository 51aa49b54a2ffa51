/*
 * Detaching only clears the flag; links and masks stay.
 */
package unnamed;

public final class NodeChainOps {
    public static void detachNode(Node node) {
        node.isAttached = false;
    }
}
