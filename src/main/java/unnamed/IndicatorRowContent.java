/*
 * Draws one clock text per entry of items and, if showIndicator is set, a circular dial below them
 * in the same group. Each item gets a semantics block and a key handler, both held in remembered
 * slots and rebuilt only when their checked inputs change. The first and last items are bound to
 * the two focus requesters. The dial is a 256-size inner circle with the dial background. It lays
 * out ClockDialContent with the same pager state, style flags and focus requesters.
 */
package unnamed;

public final class IndicatorRowContent implements BinaryFunction {
    public final FocusRequesterRef activeColor;
    public final boolean animated;
    public final boolean centered;
    public final FocusRequesterRef inactiveColor;
    public final IntValueList items;
    public final FocusRequesterRef padding;
    public final ClockDialState pagerState;
    public final boolean reverse;
    public final boolean showIndicator;
    public final DialStyle shape;
    public final FocusRequesterRef spacing;

    public IndicatorRowContent(IntValueList items, boolean showIndicator, ClockDialState pagerState, boolean reverse, FocusRequesterRef activeColor, FocusRequesterRef inactiveColor, boolean animated, DialStyle shape, boolean centered, FocusRequesterRef spacing, FocusRequesterRef padding) {
        this.items = items;
        this.showIndicator = showIndicator;
        this.pagerState = pagerState;
        this.reverse = reverse;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.animated = animated;
        this.shape = shape;
        this.centered = centered;
        this.spacing = spacing;
        this.padding = padding;
    }

    /**
     * obj is the composer and obj2 the change flags. The body runs only when shouldExecute accepts
     * them; otherwise the group is skipped.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.startReplaceGroup(1866274136);
            IntValueList items = this.items;
            int count = items.size;
            // count is read once, so the loop covers the list size at entry. The last-item check
            // below reads items.size again.
            for (int index = 0; index < count; index++) {
                UiModifier root = ModifierRoot.INSTANCE;
                boolean reverse = this.reverse;
                // Without reverse mode the shown value wraps to 12 when the state flag is set.
                int value = this.pagerState.timeState.isActive() && !reverse ? items.get(index) % 12 : items.get(index);
                boolean indexChanged = composer.changedInt(index);
                Object semanticsBlock = composer.rememberedValue();
                // The semantics block depends only on the index, so one is built per slot and
                // rebuilt only if the index there changes.
                if (indexChanged || semanticsBlock == ComposerSentinels.EMPTY) {
                    semanticsBlock = new IndexedCallback(index, 6);
                    composer.updateRememberedValue(semanticsBlock);
                }
                // The first item gets the `activeColor` focus requester and the last item gets
                // `inactiveColor`. A single item gets both.
                UiModifier itemModifier = SemanticsHelpers.semantics(root, false, (UnaryFunction) semanticsBlock).then(index == 0 ? FocusHelpers.focusRequester(root, this.activeColor) : root);
                UiModifier lastModifier = root;
                if (index == items.size - 1) {
                    lastModifier = FocusHelpers.focusRequester(root, this.inactiveColor);
                }
                UiModifier combinedModifier = itemModifier.then(lastModifier);
                // Only index, pagerState, reverse and items are checked. The handler also captures
                // spacing, padding and both focus requesters, and keeps the ones it was built with
                // until one of the checked values changes.
                boolean invalid = composer.changedInt(index) | composer.changedInstance(this.pagerState) | composer.changedBoolean(reverse) | composer.changedInstance(items);
                Object keyHandler = composer.rememberedValue();
                if (invalid || keyHandler == ComposerSentinels.EMPTY) {
                    keyHandler = new DialItemKeyHandler(index, this.pagerState, reverse, this.spacing, this.inactiveColor, items, this.padding, this.activeColor);
                    composer.updateRememberedValue(keyHandler);
                }

                // The key handler wraps the combined semantics and focus modifier. The adjusted
                // value is passed separately from the raw list entry.
                ClockDialComposables.clockText(SharedUtils.withKeyHandler(combinedModifier, (UnaryFunction) keyHandler), this.pagerState, value, this.animated, this.shape, this.centered, composer, 0);
            }
            // Closes the group opened before the loop. Its key stays the same whatever the item
            // count, including zero items.
            composer.endGroup(false);
            if (this.showIndicator) {
                // The dial branch and the empty branch use distinct group keys. The empty branch
                // still opens and closes a group so that both paths leave a group behind.
                composer.startReplaceGroup(2022552449);
                UiModifier dialModifier = SizeModifiers.size(UiExtras.layoutId(ModifierRoot.INSTANCE, ClockLayoutId.InnerCircle), 256.0f);
                RoundedShape circle = ShapeFactory.CIRCLE;
                UiModifier backgroundModifier = MaterialWidgets.background(dialModifier, ColorPalette.DIAL_COLOR, circle);
                ClockDialComposables.circularLayout(backgroundModifier, 0.26953125f, ComposableLambdas.rememberLambda(-1385767514, new ClockDialContent(this.padding, this.spacing, this.pagerState, this.animated, this.shape, this.centered, this.inactiveColor, this.activeColor), composer), composer, 384);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2024928041);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
