package unnamed

/** The pointer changes delivered together. */
class PointerEvent(@JvmField val changes: List<PointerChange>)
