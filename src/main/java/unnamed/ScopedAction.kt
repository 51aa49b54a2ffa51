/*
 * A suspending sink that ScopedFlow.transform hands its output to.
 */
package unnamed

/** Takes the values of a scoped flow one at a time. */
interface ScopedAction {
    suspend fun runScoped(value: Any?): Any
}
