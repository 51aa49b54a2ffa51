package unnamed

/** The recomposer's work loop, run with the runner's scope and its parent frame clock. */
fun interface w61 {
    fun a(scope: es, clock: ga?, waiting: xq): Any?
}
