/*
 * Starts a text input session from an attached layout node through its input owner, but only when
 * no active session is found for the node's modifier; otherwise a separate handler runs.
 */
package unnamed

private val sessionFactory = SessionFactory(SessionConfig(7))

suspend fun LayoutNode.establishSession(
    block: InputSessionBlock
) {
    if (isAttached) {
        val owner = inputOwner
        // The cast throws if the node's modifier is not a TextInputModifier.
        val modifier = textInputNode.modifier as TextInputModifier
        if (findActiveSession(modifier, sessionFactory) == null) {
            startSession(owner, block)
        } else {
            onSessionAlreadyActive()
        }
    } else {
        error("establishTextInputSession called from an unattached node")
    }
}


internal suspend fun startSession(owner: InputOwner, block: BinaryFunction<*, *, *>) {
    owner.startInputSession(block)
}
