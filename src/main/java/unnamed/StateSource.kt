/*
 * A functional interface, so a lambda that reads the state can serve.
 */
package unnamed

/** A snapshot state a body follows. */
fun interface StateSource {
    fun read(): Any?
}
