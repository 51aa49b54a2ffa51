/*
 * A factory that builds a kind-0 SnapshotFlow and stores source on it.
 */
package unnamed

object SnapshotFlows {
    /** The flow of source's values: its first, then each changed one after an apply. */
    @JvmStatic
    fun snapshotFlow(source: NullaryFunction<Any?>): SnapshotFlow = SnapshotFlow(0, false).also { it.source = source }
}
