/*
 * An immutable bundle of colours and typography, each stored twice so both sets of names reach the
 * same object: data is colors, and actions is typography.
 */
package unnamed;

/**
 * The theme the screens read through ThemeLocals.localTheme (NoteKeys.noteStateKey is the same
 * key): its colours and text styles, each also under the name the note screens use.
 */
public class AppTheme {
    public final ThemeColors colors;
    public final ThemeColors data;
    public final ThemeTypography typography;
    public final ThemeTypography actions;

    public AppTheme(ThemeColors colors, ThemeTypography typography) {
        this.colors = colors;
        this.data = colors;
        this.typography = typography;
        this.actions = typography;
    }
}
