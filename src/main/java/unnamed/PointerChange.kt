package unnamed

/** One pointer's change in an event. */
class PointerChange(@JvmField val uptime: Long)
