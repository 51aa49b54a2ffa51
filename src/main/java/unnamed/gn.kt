package unnamed

/** Shared helpers under their short names. */
object gn {
    @JvmStatic
    fun M(result: Any?) = ResultUtils.throwOnFailure(result)
}
