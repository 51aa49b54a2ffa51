/*
 * A single-method interface that takes the session and an explicit continuation argument.
 */
package unnamed

/** Handles a gesture session. */
fun interface GestureHandler {
    fun handle(session: GestureSession, waiting: EventChannel): Any?
}
