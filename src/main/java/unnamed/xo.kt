package unnamed

/** A broken rule: throws IllegalStateException with message. */
object xo {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalStateException(message)
}
