/*
 * Owns one PointerInputScope built with the default gesture config. It forwards dispatched events
 * into that scope and runs handler blocks against it through awaitWork.
 */
package unnamed

/** A node that handles pointer input: events dispatched to it reach the handlers awaiting them in its scope. */
class PointerInputNode : PointerInputContext {
    @JvmField
    val scope = PointerInputScope(GestureDefaults.config)

    override fun getPointerScope(): PointerInputScope = scope

    fun dispatch(event: PointerEvent) = scope.dispatch(event)

    /** Runs block once in this node's pointer scope. */
    fun runPointerScope(block: Any, waiting: EventChannel): Any? = awaitWork(waiting) { runBody(block, scope) }
}
