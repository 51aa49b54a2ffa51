/*
 * A fun interface, so a Kotlin lambda can supply prepare directly.
 */
package unnamed

/** Prepares a text input request before it starts. */
fun interface TextInputRequestSetup : Function<Any?> {
    fun prepare(request: TextInputRequest)
}
