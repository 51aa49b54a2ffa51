package unnamed

/** How a date is typed: its pattern, such as yyyy/MM/dd. */
class InputFormat(@JvmField val pattern: String)
