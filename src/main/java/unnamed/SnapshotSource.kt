/*
 * A functional interface, so a lambda can serve as the observing body.
 */
package unnamed

/** Runs action over its values, then resumes waiting. */
fun interface SnapshotSource {
    fun observe(action: (Any?) -> Unit, waiting: EventChannel): Any?
}
