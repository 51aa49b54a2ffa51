/*
 * Passes colours and typography to ThemeHolder unchanged and adds no fields or behaviour.
 */
package unnamed;

/** AppTheme under the name the note screens cast to; the provided theme is one of these. */
public final class NoteViewState extends ThemeHolder {
    public NoteViewState(ThemeColors colors, ThemeTypography typography) {
        super(colors, typography);
    }
}
