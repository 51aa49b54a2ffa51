package unnamed

/** OffsetMapper under its short name and method name. */
fun interface bx0 : OffsetMapper {
    fun r(offset: Int): Int = originalToTransformed(offset)
}
