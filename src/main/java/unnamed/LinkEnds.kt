/*
 * END is a new object compared only by identity, so it equals nothing else.
 */
package unnamed

object LinkEnds {
    /** Marks the missing neighbour at either end of a linked set. */
    @JvmField
    val END = Any()
}
