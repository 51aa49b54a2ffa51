/*
 * Writes the node's index into a semantics property map under the traversalIndex key.
 */
package unnamed;

import java.util.Map;

/** A semantics block: gives the node its place in traversal order, its index. */
public final class IndexedCallback implements UnaryFunction {
    public final int index;
    public final int kind;

    public IndexedCallback(int index, int kind) {
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object properties) {
        ((Map<String, Object>) properties).put("traversalIndex", (float) index);
        return UnitValue.INSTANCE;
    }
}
