/*
 * Emits a named leaf node whose text is the model's string form, inside a group keyed by the hash
 * of the kind.
 */
package unnamed;

public final class ContentViews {
    /** The section's primary view: a "primaryView" node showing the model, unless it may skip. */
    public static void renderPrimary(ContentModel model, ContentBlock content, UiComposer composer, int changed) {
        // The content argument is not composed; only the model's text is shown.
        render("primaryView", model, composer, changed);
    }

    static void render(String kind, ContentModel model, UiComposer composer, int changed) {
        composer.startGroup(kind.hashCode());
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            LayoutNode.emit(composer, kind).text = String.valueOf(model);
            composer.endGroup(true);
        } else {
            // When shouldExecute declines, skipToGroupEnd keeps the node from the last
            // composition.
            composer.skipToGroupEnd();
        }
        composer.endGroup(false);
    }
}
