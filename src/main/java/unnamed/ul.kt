package unnamed

object ul {
    /** A new list: list and then item. */
    @JvmStatic
    fun g0(list: List<Any?>, item: Any?): List<Any?> = list + item
}
