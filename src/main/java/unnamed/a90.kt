package unnamed

/** An action run with a collector block on an input; waiting gets its outcome. */
fun interface a90 {
    fun f(block: l50, input: Any?, waiting: EventChannel): Any?
}
