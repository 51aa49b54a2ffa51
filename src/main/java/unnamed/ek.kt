package unnamed

/** A job with its event flow (h) and the action it runs (i). */
class ek(@JvmField val i: a90, override val h: k50) : zj
