/*
 * Plain mutable state of one chain node; onUpdate only raises a flag for the next pass.
 */
package unnamed;

/**
 * One node of a layout node's modifier chain, linked head to tail through child. kindMask says
 * what this node does, aggregateMask what it and the nodes after it do (bit 32768: reads
 * composition locals).
 */
public class Node {
    public Node child;
    public Node delegate;
    public int kindMask;
    public int aggregateMask;
    /**
     * Set false by NodeChainOps.detachNode, which changes nothing else.
     */
    public boolean isAttached;
    public boolean needsUpdate;

    /** The node's inputs changed: it redoes its work on the next pass. */
    public void onUpdate() {
        needsUpdate = true;
    }
}
