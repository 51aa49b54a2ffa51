package unnamed

object mp1 {
    /** A packed range's end. */
    @JvmStatic
    fun e(range: Long): Int = TextRangeValue.end(range)
}
