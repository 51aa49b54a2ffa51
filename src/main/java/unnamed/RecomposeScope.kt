package unnamed

/** A recompose scope and the composition that owns it, if any. */
class RecomposeScope(@JvmField val owner: Composition?)
