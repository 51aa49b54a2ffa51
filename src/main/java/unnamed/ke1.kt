package unnamed

object ke1 {
    /** The flow of source's values: its first, then each changed one after an apply. */
    @JvmStatic
    fun q(source: NullaryFunction<Any?>): m6 = m6(0, false).also { it.source = source }
}
