/*
 * A UiModifier with no modifier before it, keyed "align", whose value is the alignment.
 */
package unnamed;

/** The "align" element under the name the picker rows give it. */
public final class AlignElement extends UiModifier {
    public AlignElement(Alignment alignment) {
        super(null, "align", alignment);
    }
}
