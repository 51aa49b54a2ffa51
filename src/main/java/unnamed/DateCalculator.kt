/*
 * Gives the year and the epoch millis of the date's UTC midnight; the day after the epoch gives
 * 86,400,000.
 */
package unnamed

import java.time.LocalDate
import java.time.ZoneOffset

/** Turns dates into the pickers' calendar dates, counted in UTC. */
class DateCalculator {
    fun fromLocalDate(date: LocalDate): CalendarDate =
        CalendarDate(date.year, date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
}
