/*
 * Formats an int for a locale without grouping separators.
 */
package unnamed;

import java.text.NumberFormat;
import java.util.Locale;

public final class NumberFormatting {
    /** The number in the locale's digits, ungrouped; defaults is the call sites' default-argument mask. */
    public static String formatNumber(int value, Locale locale, int defaults) {
        NumberFormat format = NumberFormat.getIntegerInstance(locale);
        // With grouping off, 12345 in an English locale gives "12345", not "12,345".
        format.setGroupingUsed(false);
        return format.format(value);
    }
}
