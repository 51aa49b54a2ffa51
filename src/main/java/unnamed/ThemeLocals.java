/*
 * The theme's local key, whose default factory builds fresh default colours and styles;
 * LOCAL_THEME is the same object.
 */
package unnamed;

public final class ThemeLocals {
    /** The theme; unless provided, the default colours and styles. */
    public static final SessionFactory localTheme = new SessionFactory(() -> new NoteViewState(new ThemeColors(), new ThemeTypography()));
    public static final SessionFactory LOCAL_THEME = localTheme;
}
