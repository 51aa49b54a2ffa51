/*
 * start hooks the job's cancellation; awaitResult returns the outcome or the suspension marker.
 */
package unnamed

/** CancellableTask under the names a loader uses. */
class CancellableWaiter(mode: Int, waiting: EventChannel) : CancellableTask(mode, waiting) {
    fun start() = initCancellability()

    fun awaitResult(): Any? = getResult()
}
