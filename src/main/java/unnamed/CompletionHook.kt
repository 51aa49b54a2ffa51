/*
 * A one-method callback; because it is a fun interface, a Kotlin lambda can stand for it.
 */
package unnamed

/** Runs after an emit finished. */
fun interface CompletionHook {
    fun onComplete()
}
