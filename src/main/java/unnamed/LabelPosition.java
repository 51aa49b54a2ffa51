/*
 * An immutable pair of alignments, one for the label inside the field and one for it on the edge;
 * LayoutHelpers reads each through its own accessor.
 */
package unnamed;

/** Where a text field's label sits when expanded in the field and when minimized on its edge. */
public final class LabelPosition {
    public final HorizontalAlignment expandedAlignment;
    public final HorizontalAlignment minimizedAlignment;

    public LabelPosition(HorizontalAlignment expandedAlignment, HorizontalAlignment minimizedAlignment) {
        this.expandedAlignment = expandedAlignment;
        this.minimizedAlignment = minimizedAlignment;
    }
}
