/*
 * Placement callback that positions already measured slots inside a PlacementScope. invoke places
 * the track at the origin, centres the start and end items vertically, and moves the content label
 * between two positions as fraction changes. It places the top, center, start-icon and bottom
 * items at y values from FieldMeasurePolicy.verticalPosition and puts the end icon last. Here
 * width minus the end icon's height is the vertical extent used for centring, and height is the
 * horizontal extent used for right-aligned items. contentSlot is read only when invoke runs, so
 * its value may be set after construction.
 */
package unnamed;

public final class SliderLayoutMeasure implements SuspendFunctionOne {
    public final FieldMeasurePolicy config;
    public final int width;
    public final int height;
    public final Placeable startItem;
    public final Placeable endItem;
    public final Placeable topItem;
    public final Placeable bottomItem;
    public final Placeable centerItem;
    public final MutableRef contentSlot;
    public final Placeable startIcon;
    public final Placeable trackItem;
    public final Placeable endIcon;
    public final MeasureScope density;
    public final float fraction;

    public SliderLayoutMeasure(FieldMeasurePolicy config, int width, int height, Placeable startItem, Placeable endItem, Placeable topItem, Placeable bottomItem, Placeable centerItem, MutableRef contentSlot, Placeable startIcon, Placeable trackItem, Placeable endIcon, MeasureScope density, float fraction) {
        this.config = config;
        this.width = width;
        this.height = height;
        this.startItem = startItem;
        this.endItem = endItem;
        this.topItem = topItem;
        this.bottomItem = bottomItem;
        this.centerItem = centerItem;
        this.contentSlot = contentSlot;
        this.startIcon = startIcon;
        this.trackItem = trackItem;
        this.endIcon = endIcon;
        this.density = density;
        this.fraction = fraction;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementScope scope = (PlacementScope) obj;
        // Read at placement time rather than captured; a null label skips label placement and is
        // passed as null to every verticalPosition call.
        Placeable content = (Placeable) this.contentSlot.value;
        float densityValue = scope.getDensity();
        FieldMeasurePolicy policy = this.config;
        FloatProvider placeholderAlpha = policy.placeholderAlpha;
        FloatProvider prefixSuffixAlpha = policy.prefixSuffixAlpha;
        LayoutDirection layoutDirection = this.density.getLayoutDirection();
        // labelSpacing is scaled by density into pixels so it can be taken off the start and end
        // paddings below.
        float spacingPx = scope.getDensity() * policy.labelSpacing;
        PaddingValues padding = policy.paddingValues;
        scope.place(this.trackItem, 0, 0, 0.0f);
        Placeable endIconItem = this.endIcon;
        int endIconHeight = endIconItem != null ? endIconItem.height : 0;
        // Extent left above the end icon, which is later placed at exactly this y; with no end
        // icon it is the whole width value.
        int available = this.width - endIconHeight;
        int topPadding = MathUtil.roundToInt(padding.calculateTopPadding() * densityValue);
        Placeable start = this.startItem;
        if (start != null) {
            // Centres start in the available extent, e.g. available 56 and start height 24 give y
            // = round((56 - 24) / 2) = 16.
            PlacementScope.placeDefault(scope, start, 0, Math.round(((available - start.height) / 2.0f) * 1.0f));
        }
        int crossSize = this.height;
        Placeable end = this.endItem;
        if (content != null) {
            // Single-line fields centre the label and others put it at the top padding; contentY
            // is then interpolated by fraction between this y and minus half the label height.
            int collapsedY = policy.singleLine ? Math.round(((available - content.height) / 2.0f) * 1.0f) : topPadding;
            int contentY = NodeUtils.lerpInt(this.fraction, collapsedY, -(content.height / 2));
            LabelPosition labelPosition = policy.labelPosition;
            float startPadding = LayoutUtils.startPadding(padding, layoutDirection) * densityValue;
            float endPadding = LayoutUtils.endPadding(padding, layoutDirection) * densityValue;
            // Offsets grow past the start/end items once those are present
            float startOffset = start == null ? startPadding : start.width + ((startPadding - spacingPx) < 0.0f ? 0.0f : startPadding - spacingPx);
            // Spacing is taken off the padding but clamped at zero, e.g. end width 24 with
            // endPadding 16 and spacing 4 gives 24 + 12 = 36, while spacing 20 gives 24 + 0 = 24.
            float endOffset = end == null ? endPadding : end.width + ((endPadding - spacingPx) < 0.0f ? 0.0f : endPadding - spacingPx);
            // In right-to-left layout the end-side values become the left offsets, so the label
            // keeps its gap from whichever item sits on the left.
            float expandedOffset = layoutDirection == LayoutDirection.Ltr ? startOffset : endOffset;
            float minimizedOffset = layoutDirection == LayoutDirection.Ltr ? startPadding : endPadding;
            // x is interpolated by fraction between aligning the label in the width left after
            // both item offsets and aligning it in the width left after only the paddings, each
            // shifted by its own left offset.
            scope.place(content, MathUtil.roundToInt(NodeUtils.lerpFloat(LayoutHelpers.expandedAlignment(labelPosition).align(content.width, crossSize - MathUtil.roundToInt(startOffset + endOffset), layoutDirection) + expandedOffset, LayoutHelpers.minimizedAlignment(labelPosition).align(content.width, crossSize - MathUtil.roundToInt(startPadding + endPadding), layoutDirection) + minimizedOffset, this.fraction)), contentY, 0.0f);
        }
        Placeable top = this.topItem;
        if (top != null) {
            // The top item sits just after start and is drawn in a layer whose alpha comes from
            // prefixSuffixAlpha; each AlphaLayerBlock gets its own int tag.
            PlacementScope.placeWithLayerDefault(scope, top, start != null ? start.width : 0, FieldMeasurePolicy.verticalPosition(0, policy, available, topPadding, content, top), new AlphaLayerBlock(prefixSuffixAlpha, 0), 4);
        }
        // Center and start icon share this x, past the widths of start and top, with a missing
        // item counting as zero.
        int centerX = (top != null ? top.width : 0) + (start != null ? start.width : 0);
        Placeable center = this.centerItem;
        // Unlike every other optional slot, center is placed here without a null check.
        PlacementScope.placeDefault(scope, center, centerX, FieldMeasurePolicy.verticalPosition(0, policy, available, topPadding, content, center));
        Placeable startIconItem = this.startIcon;
        if (startIconItem != null) {
            // The start icon's layer takes its alpha from placeholderAlpha rather than
            // prefixSuffixAlpha.
            PlacementScope.placeWithLayerDefault(scope, startIconItem, centerX, FieldMeasurePolicy.verticalPosition(0, policy, available, topPadding, content, startIconItem), new AlphaLayerBlock(placeholderAlpha, 1), 4);
        }
        Placeable bottom = this.bottomItem;
        if (bottom != null) {
            // Bottom is right-aligned against the end item, e.g. height 300, end width 24 and
            // bottom width 40 give x = 236.
            PlacementScope.placeWithLayerDefault(scope, bottom, (crossSize - (end != null ? end.width : 0)) - bottom.width, FieldMeasurePolicy.verticalPosition(0, policy, available, topPadding, content, bottom), new AlphaLayerBlock(prefixSuffixAlpha, 2), 4);
        }
        if (end != null) {
            // End is flush with the right edge at height minus its width and centred vertically
            // the same way as start.
            PlacementScope.placeDefault(scope, end, crossSize - end.width, Math.round(((available - end.height) / 2.0f) * 1.0f));
        }
        if (endIconItem != null) {
            // The end icon goes at x 0 and y = available, the extent reserved for it above.
            PlacementScope.placeDefault(scope, endIconItem, 0, available);
        }
        return UnitValue.INSTANCE;
    }
}
