/*
 * Row measure policy: passes arrangement and alignment to LayoutPolicy under the name "row".
 */
package unnamed;

/** The row's measure policy. */
public final class RowPolicy extends LayoutPolicy {
    public RowPolicy(SpacedArrangement arrangement, Alignment alignment) {
        super("row", arrangement, alignment);
    }
}
