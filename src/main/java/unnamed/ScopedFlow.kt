/*
 * A functional interface whose lambda is the per-value transform, emitting into collector.
 */
package unnamed

/** A flow whose transform runs for each value, in a child coroutine of its own. */
fun interface ScopedFlow {
    suspend fun transform(collector: ScopedAction, value: Any?)
}
