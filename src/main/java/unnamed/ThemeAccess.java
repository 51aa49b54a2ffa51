/*
 * Reads the theme's colours from the composition locals and rewrites the change flags a restarted
 * body receives.
 */
package unnamed;

public final class ThemeAccess {
    public static ThemeColors colors(UiComposer composer) {
        return ((AppTheme) composer.consume(ThemeLocals.localTheme)).colors;
    }

    /**
     * The change flags a restarted body gets: its arguments are the ones it had, so each
     * parameter marked different (0b10 in its 3-bit slot above the force bit) becomes same (0b01);
     * same and static stay.
     */
    public static int refreshFlags(int flags) {
        int low = flags & 0x12492492;
        int high = flags & 0x24924924;
        // Example: 0b100 (first parameter different) gives 0b010 (same); 0b010 and static 0b110
        // stay; bit 0 and each slot's third bit pass through.
        return (flags & ~(0x12492492 | 0x24924924)) | low | (high >> 1) | ((low << 1) & high);
    }
}
