/*
 * Each call reads afresh, so a snapshot reader sees the latest state.
 */
package unnamed

/** Reads a SourceState's current state for a snapshot flow. */
class StateObserver(@JvmField val source: SourceState, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = source.currentState()
}
