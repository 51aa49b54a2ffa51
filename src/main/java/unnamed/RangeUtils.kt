/*
 * Exposes Kotlin's until to Java; the range excludes end, so until(2, 5) holds 2, 3 and 4.
 */
package unnamed

object RangeUtils {
    @JvmStatic
    fun until(start: Int, end: Int): IntRange = start until end
}
