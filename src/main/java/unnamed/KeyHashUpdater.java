/*
 * Writes the key hash into the node; a null hash fails when it is unboxed.
 */
package unnamed;

/** The node setter of the composite key hash. */
public final class KeyHashUpdater implements KeyHashSetter {
    @Override
    public Object invoke(Object node, Object keyHash) {
        ((LayoutNode) node).keyHash = (Integer) keyHash;
        return UnitValue.INSTANCE;
    }
}
