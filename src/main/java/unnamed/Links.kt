package unnamed

/** An entry's links in a linked set: the previous (a) and next (b) element, LinkEnds.P at an end. */
class Links(@JvmField val a: Any?, @JvmField val b: Any?)
