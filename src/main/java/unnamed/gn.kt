package unnamed

/** Shared helpers under their short names. */
object gn {
    @JvmStatic
    fun M(result: Any?) = ResultUtils.throwOnFailure(result)

    @JvmStatic
    fun m(body: Any, waiting: EventChannel): Any? = ResultUtils.runScope(body, waiting)
}
