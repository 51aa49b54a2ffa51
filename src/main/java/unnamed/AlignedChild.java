/*
 * Builds a UiModifier with no modifier before it, keyed "align" and valued by the alignment, as
 * AlignElement does.
 */
package unnamed;

/** The "align" element: where a box child sits in its box; unbounded lets it exceed the box. */
public final class AlignedChild extends UiModifier {
    public AlignedChild(Alignment alignment, boolean unbounded) {
        super(null, "align", alignment);
    }
}
