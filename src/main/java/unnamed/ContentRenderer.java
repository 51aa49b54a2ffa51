/*
 * A one-method interface whose implementations compose content around the given text input.
 */
package unnamed;

/** Composes content for a platform text input. */
public interface ContentRenderer {
    void render(PlatformTextInput input, ComposableLambda content, UiComposer composer, int changed);
}
