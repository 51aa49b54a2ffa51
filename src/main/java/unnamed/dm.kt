package unnamed

/** Runs a pointer handler's body for each gesture in its await scope (GestureLoop), under its short name. */
object dm {
    @JvmStatic
    fun u(scope: p41, body: Any, waiting: EventChannel): Any? = GestureLoop.repeatGestures(scope, body, waiting)
}
