package unnamed

/** An entry's links in a linked set: the previous (a) and next (b) element, t3.P at an end. */
class fo0(@JvmField val a: Any?, @JvmField val b: Any?)
