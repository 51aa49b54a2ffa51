package unnamed

object b51 {
    @JvmStatic
    fun b(message: String): Nothing = xo.a(message)
}
