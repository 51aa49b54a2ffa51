package unnamed

/** An entry's links in a linked set: the previous and next element, LinkEnds.END at an end. */
class Links(@JvmField val previous: Any?, @JvmField val next: Any?)
