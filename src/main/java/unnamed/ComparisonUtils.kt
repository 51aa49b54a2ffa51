package unnamed

object ComparisonUtils {
    @JvmStatic
    fun sameId(id1: Long, id2: Long): Boolean = id1 == id2
}
