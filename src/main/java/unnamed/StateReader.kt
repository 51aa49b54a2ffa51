/*
 * Adapts a StateSource to a no-argument lambda by calling read each time.
 */
package unnamed

/** Reads a StateSource for a snapshot flow. */
class StateReader(@JvmField val kind: Int, @JvmField val source: StateSource) : () -> Any? {
    override fun invoke(): Any? = source.read()
}
