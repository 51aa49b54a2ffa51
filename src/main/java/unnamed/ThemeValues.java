/*
 * Adds nothing to AppTheme; ThemeHolder extends it.
 */
package unnamed;

/** AppTheme under the name the date screen casts to. */
public class ThemeValues extends AppTheme {
    public ThemeValues(ThemeColors colors, ThemeTypography typography) {
        super(colors, typography);
    }
}
