/*
 * A LayoutPolicy of kind "column" with the given arrangement and horizontal alignment.
 */
package unnamed;

/** The column's measure policy. */
public class ColumnPolicy extends LayoutPolicy {
    public ColumnPolicy(SpacedArrangement arrangement, HorizontalAlignment alignment) {
        super("column", arrangement, alignment);
    }
}
