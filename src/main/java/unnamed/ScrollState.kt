package unnamed

/** A request to scroll by delta, with or without the animation. */
class ScrollState(@JvmField val delta: Float, @JvmField val skipAnimation: Boolean)
