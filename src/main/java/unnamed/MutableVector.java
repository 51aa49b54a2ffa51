/*
 * Nodes are appended at size, and NodeUtils.pop takes them off the same end.
 */
package unnamed;

import java.util.Arrays;

/** A growable stack of nodes over an array. */
public final class MutableVector {
    public Node[] content;
    public int size;

    public MutableVector(Node[] content) {
        this.content = content;
    }

    public void add(Node node) {
        if (size == content.length) {
            // A full array doubles: with four nodes in four slots, the fifth add grows it to
            // eight.
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = node;
    }
}
