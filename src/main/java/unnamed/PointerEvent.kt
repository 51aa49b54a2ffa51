package unnamed

/** The pointer changes delivered together, and what kind of event brought them. */
class PointerEvent(@JvmField val changes: List<PointerChange>, @JvmField val type: PointerEventType)
