/*
 * emit snaps the animator straight to each value with no animation, and waits inside awaitBody
 * until snapTo finishes.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Moves the dial animator to each collected value. */
class ForwardingCollector(
    @JvmField val kind: Int,
    @JvmField val animator: DialAnimator,
    @JvmField val scope: Any?,
    @JvmField val flag: Boolean,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        awaitBody { animator.snapTo(it, value) }
    }
}
