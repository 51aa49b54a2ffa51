/*
 * A composable body that opens a row node, emits its two children in an order chosen by isRtl,
 * then closes the group. The density and kind fields are stored but not read by invoke.
 */
package unnamed;

/**
 * A "row" node holding the inner content and then the trailing content, in the other order when
 * the layout runs right to left; density is the one read before the row opened.
 */
public final class RowContent implements BinaryFunction {
    public final DensityInfo density;
    public final BinaryFunction inner;
    public final boolean isRtl;
    public final BinaryFunction trailing;
    public final int kind;

    public RowContent(DensityInfo density, BinaryFunction inner, boolean isRtl, BinaryFunction trailing, int kind) {
        this.density = density;
        this.inner = inner;
        this.isRtl = isRtl;
        this.trailing = trailing;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer ui = (UiComposer) composer;
        LayoutNode.emit(ui, "row");
        (isRtl ? trailing : inner).invoke(ui, 0);
        (isRtl ? inner : trailing).invoke(ui, 0);
        // Ends the group that emit opened, so both children sit inside the row.
        ui.endGroup(true);
        return UnitValue.INSTANCE;
    }
}
