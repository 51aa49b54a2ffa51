/*
 * Static composable blocks, each keyed by the same number as the ActionDispatcher it wraps, so
 * every composition shares one instance per slot.
 */
package unnamed;

/** The slots of the countdown form's name field and submit button. */
public final class DateScreenSingletons {
    public static final ComposableBlock LABEL = new ComposableBlock(16, new ActionDispatcher(16));
    public static final ComposableBlock PLACEHOLDER = new ComposableBlock(17, new ActionDispatcher(17));
    public static final ComposableBlock LEADING_ICON = new ComposableBlock(18, new ActionDispatcher(18));
    public static final ComposableBlock ERROR_ICON = new ComposableBlock(20, new ActionDispatcher(20));
    public static final ComposableBlock SUBMIT_LABEL = new ComposableBlock(22, new ActionDispatcher(22));
}
