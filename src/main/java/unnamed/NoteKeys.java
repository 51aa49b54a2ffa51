/*
 * noteStateKey is the very object ThemeLocals.localTheme holds.
 */
package unnamed;

public final class NoteKeys {
    public static final SessionFactory noteStateKey = ThemeLocals.localTheme;
}
