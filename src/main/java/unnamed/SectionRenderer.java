/*
 * Captures a model, a content block, change flags and a variant, and on invoke passes them to one
 * of two renderers along with the current composer.
 */
package unnamed;

/**
 * Restart callback that renders one of two content views again with the same model and content.
 */
public final class SectionRenderer implements BinaryFunction {
    public final int variant;
    public final ContentModel model;
    public final ContentBlock content;
    public final int changedFlags;

    public SectionRenderer(ContentModel model, ContentBlock content, int changedFlags, int variant) {
        this.variant = variant;
        this.model = model;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        int changedFlags = this.changedFlags;
        ContentBlock content = this.content;
        ContentModel model = this.model;
        // The incoming change bits are only unboxed; the stored changedFlags drive both calls.
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).getClass();
        // Variant 0 calls renderPrimary, and any other value calls renderSecondary. Both receive
        // changedFlags with bit 1 forced on before refreshFlags; for example, flags 6 become 7.
        switch (variant) {
            case 0:
                ContentViews.renderPrimary(model, content, composer, ThemeAccess.refreshFlags(changedFlags | 1));
                return unit;
            default:
                ResultUtils.renderSecondary(model, content, composer, ThemeAccess.refreshFlags(changedFlags | 1));
                return unit;
        }
    }
}
