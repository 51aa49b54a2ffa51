/*
 * contains includes both ends; when first exceeds last, nothing is contained.
 */
package unnamed

/** The ints from first to last, both included (a picker's years). */
class IntInterval(@JvmField val first: Int, @JvmField val last: Int) {
    fun contains(value: Int): Boolean = value in first..last
}
