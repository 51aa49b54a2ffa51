/*
 * Wraps a load as a one-argument function: awaitWork runs the loader's invoke inside awaitBody,
 * and the finally calls holder.reset on success, on an exception or on cancellation.
 */
package unnamed

/** The mutation of ProgressStateHolder.runLoad: runs the loader, and clears the requested flag however it ends. */
class LoadTask(
    @JvmField val holder: ProgressStateHolder,
    @JvmField val priority: PointerChangeUtils,
    @JvmField val loader: CacheLoader,
    completion: EventChannel?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(completion: Any?): Any? =
        awaitWork(completion as EventChannel) {
            try {
                awaitBody { loader.invoke(it) }
            } finally {
                holder.reset()
            }
        }
}
