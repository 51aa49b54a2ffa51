/*
 * Adds nothing to ThemeValues; the colours and typography pass straight up to AppTheme.
 */
package unnamed;

/** AppTheme under the name the status screen casts to. */
public class ThemeHolder extends ThemeValues {
    public ThemeHolder(ThemeColors colors, ThemeTypography typography) {
        super(colors, typography);
    }
}
