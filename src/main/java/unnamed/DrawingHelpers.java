/*
 * newPaint makes a fresh PaintHandle on each call. divider emits a node, gives it a height element
 * of the thickness and the colour, then ends the composer group.
 */
package unnamed;

public abstract class DrawingHelpers {
    public static PaintHandle newPaint() {
        return new PaintHandle();
    }

    /** A "divider" leaf: a line of the given thickness (dp) and colour. */
    public static void divider(UiModifier modifier, float thickness, long color, UiComposer composer, int changed, int defaults) {
        LayoutNode node = LayoutNode.emit(composer, "divider");
        node.modifier = new UiModifier(modifier, "height", thickness);
        node.color = color;
        composer.endGroup(true);
    }
}
