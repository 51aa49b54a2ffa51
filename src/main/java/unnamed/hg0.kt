package unnamed

object hg0 {
    @JvmStatic
    fun g(a: Any?, b: Any?): Boolean = a == b
}
