/*
 * Each chain gets a fresh head with the chain, and the final field keeps it.
 */
package unnamed;

/** A layout node's modifier chain, from its head node, which is always there. */
public final class NodeChain {
    public final Node head = new Node();
}
