/*
 * A single launched coroutine drains the queue after a delay: each request's bounds move the
 * viewport, and then its task resumes. isAnimationRunning stays true from the launch until the
 * queue is empty.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A scrolling node: its viewport, and the bring-into-view requests waiting on it. One animation
 * serves the whole queue: it scrolls the outermost request into view and resumes the requests.
 */
class ContentNode(@JvmField val scope: CoroutineScope, @JvmField var viewport: Bounds) {
    @JvmField
    val requestQueue = BringQueue()

    @JvmField
    var isAnimationRunning = false

    fun launchAnimation(delayMillis: Long) {
        isAnimationRunning = true
        scope.launch {
            delay(delayMillis)
            // The live list is read again on each turn, so requests queued while the loop runs are
            // served by the same coroutine.
            val requests = requestQueue.requests
            while (requests.isNotEmpty()) {
                val request = requests.removeAt(0) as BringRequest
                // A request whose bounds are null leaves the viewport unchanged but is still
                // resumed.
                request.boundsProvider.bounds()?.let { viewport = scrolledTo(it) }
                request.task.resume(UnitValue.INSTANCE)
            }
            isAnimationRunning = false
        }
    }

    private fun scrolledTo(bounds: Bounds): Bounds {
        if (isInViewDefault(this, bounds, 0L, 0L, 3)) return viewport
        val dx = bounds.left - viewport.left
        val dy = bounds.top - viewport.top
        // The viewport keeps its size and moves so that its top-left meets the bounds' top-left.
        // For example, viewport (0, 0, 100, 100) and bounds (50, 120, 80, 150) give (50, 120, 150,
        // 220).
        return Bounds(viewport.left + dx, viewport.top + dy, viewport.right + dx, viewport.bottom + dy)
    }

    companion object {
        /** Whether bounds lie inside the viewport (the position and size arguments left to their defaults). */
        @JvmStatic
        fun isInViewDefault(node: ContentNode, bounds: Bounds, position: Long, size: Long, defaults: Int): Boolean =
            node.viewport.intersect(bounds) == bounds
    }
}
