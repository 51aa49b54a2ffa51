/*
 * Holds fixed colour constants in longs, with several fields initialised from another, so each
 * alias always equals its base. colorFor is static and reads secondaryText from the theme the
 * composer provides, not from any particular instance.
 */
package unnamed;

/**
 * The theme's colours, as ARGB values. The screens name some colours twice (error and
 * errorColor); the note screens read their title colour as id, their bar colour as path and
 * their warning tint as size.
 */
public final class ThemeColors {
    public final long primary = 0xFF6750A4L;
    public final long onPrimary = 0xFFFFFFFFL;
    /**
     * Aliases must stay below the field they copy, because Java rejects a forward reference to an
     * instance field in an initialiser.
     */
    public final long accentColor = primary;
    public final long primaryText = 0xFF1C1B1FL;
    public final long contentColor = primaryText;
    public final long id = primaryText;
    public final long secondaryText = 0xFF49454FL;
    public final long errorColor = 0xFFB3261EL;
    public final long error = errorColor;
    public final long size = errorColor;
    public final long containerColor = 0xFFFFFBFEL;
    public final long path = containerColor;
    public final long cardBackground = 0xFFF3EDF7L;
    public final long iconBackground = 0xFFE8DEF8L;
    public final long dividerColor = 0xFFCAC4D0L;

    /** The colour of the theme's token 25, the supporting text's: the secondary text colour. */
    public static long colorFor(int token, UiComposer composer) {
        return ThemeAccess.colors(composer).secondaryText;
    }
}
