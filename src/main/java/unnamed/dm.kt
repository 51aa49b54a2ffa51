package unnamed

/** Runs a pointer handler's body once in its await scope, under its short name. */
object dm {
    @JvmStatic
    fun u(scope: p41, body: Any, waiting: EventChannel): Any? = awaitWork(waiting) { runBody(body, scope.pointerScope) }
}
