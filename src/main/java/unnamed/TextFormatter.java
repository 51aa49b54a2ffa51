/*
 * Builds a message for a date input. With no date, it fills pattern with the input format's
 * pattern in upper case. With a date outside the year range, it fills fallbackPattern with the
 * range's first and last values, formatted for the locale. Any other date gets an empty string.
 * The formatter and extra constructor arguments are not stored.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

public final class TextFormatter {
    public final IntInterval format;
    public final SelectableDatesPolicy unit;
    public final InputFormat text;
    public final String pattern;
    public final String fallbackPattern;

    public TextFormatter(IntInterval yearRange, SelectableDatesPolicy selectableDates, InputFormat inputFormat, DateFormatterSpec formatter, String pattern, String fallbackPattern, String extra) {
        this.format = yearRange;
        this.unit = selectableDates;
        this.text = inputFormat;
        this.pattern = pattern;
        this.fallbackPattern = fallbackPattern;
    }

    public final String format(CalendarDate date, Locale locale) {
        if (date == null) {
            Object[] objArr = {this.text.pattern.toUpperCase(Locale.ROOT)};
            // pattern receives exactly one argument here, while fallbackPattern below receives
            // two.
            return String.format(this.pattern, Arrays.copyOf(Arrays.copyOf(objArr, 1), 1));
        }
        IntInterval range = this.format;
        if (!range.contains(date.year)) {
            return String.format(this.fallbackPattern, Arrays.copyOf(new Object[]{NumberFormatting.formatNumber(range.first, locale, 7), NumberFormatting.formatNumber(range.last, locale, 7)}, 2));
        }
        return "";
    }
}
