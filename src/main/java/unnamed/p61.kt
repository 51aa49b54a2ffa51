package unnamed

/** A recompose scope and the composition that owns it, if any. */
class p61(@JvmField val a: ep?)
