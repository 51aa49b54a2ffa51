/*
 * A fun interface, so any lambda taking a scope, a clock and a channel can serve.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** The recomposer's work loop, run with the runner's scope and its parent frame clock. */
fun interface WorkLoop {
    fun run(scope: CoroutineScope, clock: FrameClock?, waiting: EventChannel): Any?
}
