/*
 * Declares the app's composition locals, and provides a value for one of them around a piece of
 * content.
 */
package unnamed;

public final class CompositionLocals {
    /**
     * These defaults apply where no value is provided: a DensityInfo of 1 and 1, left-to-right,
     * colour 0 and no text style.
     */
    public static final CompositionLocalKey localDensity = new CompositionLocalKey(() -> new DensityInfo(1.0f, 1.0f));
    public static final CompositionLocalKey localLayoutDirection = new CompositionLocalKey(() -> LayoutDirection.Ltr);
    public static final CompositionLocalKey localContentColor = new CompositionLocalKey(() -> 0L);
    public static final CompositionLocalKey localTextStyle = new CompositionLocalKey(() -> null);

    /** Composes content with value provided; the owner's content belongs to this composition. */
    public static void provide(InputOwner owner, SlotValue value, BinaryFunction content, UiComposer composer, int changed) {
        LocalValuesMap saved = composer.locals;
        // Putting saved back after content keeps the provided value to content and whatever it
        // composes; changed is passed on to content as given.
        composer.locals = saved.plus(value.key, value.value);
        content.invoke(composer, changed);
        composer.locals = saved;
    }
}
