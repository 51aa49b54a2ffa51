/*
 * repeatGestures runs the gesture body over and over in the source's pointer scope until its
 * coroutine is cancelled.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

/** Repeats a gesture body in a source's scope: after each run it waits until every pointer is up. */
object GestureLoop {
    @JvmStatic
    fun repeatGestures(source: PointerSource, gesture: Any, waiting: EventChannel): Any? = awaitWork(waiting) {
        val scope = source.pointerScope
        while (currentCoroutineContext().isActive) {
            runBody(gesture, scope)
            // Waiting in the Final pass until no pointer is pressed means one press cannot start
            // the body twice.
            while (scope.anyPressed) {
                scope.awaitPointerEvent(PointerEventPass.Final)
            }
        }
    }
}
