package unnamed

/** Prepares a text input request before it starts. */
fun interface v80 : Function<Any?> {
    fun i(request: ym0)
}
