package unnamed

object t3 {
    /** Marks the missing neighbour at either end of a linked set. */
    @JvmField
    val P = Any()
}
