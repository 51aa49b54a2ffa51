package unnamed

/** A day of the calendar and the UTC millis of its start. */
class CalendarDate(@JvmField val year: Int, @JvmField val timeMillis: Long)
