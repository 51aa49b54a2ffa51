/*
 * Wraps the semantics block as a named element chained after modifier.
 */
package unnamed;

public final class SemanticsHelpers {
    /** A "semantics" element: block fills the node's semantics properties. */
    public static UiModifier semantics(UiModifier modifier, boolean mergeDescendants, UnaryFunction block) {
        return new UiModifier(modifier, "semantics", block);
    }
}
