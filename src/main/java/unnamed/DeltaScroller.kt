package unnamed

/** Scrolls by delta for a source; gives the part consumed. */
fun interface DeltaScroller {
    fun a(source: Int, delta: Float): Float
}
