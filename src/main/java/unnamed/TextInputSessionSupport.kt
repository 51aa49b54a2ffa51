/*
 * Top-level helpers that the file annotation gathers into a Java class named
 * TextInputSessionSupport. They are a locals lookup for the active session, a no-op, and a
 * suspending start that wraps the owner's view in a ViewTextInputSession.
 */
@file:JvmName("TextInputSessionSupport")

package unnamed

import android.view.View

/** The session the node's locals name as active, else the key's default (none). */
fun findActiveSession(locals: TextInputModifier, key: CompositionLocalKey): Any? = NodeUtils.resolve(locals, key)

/** The active session stays; the new one is not started. */
fun onSessionAlreadyActive() {
}

/** Runs block as a session of the owner's view: block gets the session scope and runs until it ends. */
suspend fun InputOwner.startInputSession(block: BinaryFunction<*, *, *>) {
    runBody(block, ViewTextInputSession(view))
}
