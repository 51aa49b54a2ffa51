/*
 * Wraps a read-only Map; with and without build new maps using Kotlin's plus and minus, so the
 * wrapped map keeps its contents.
 */
package unnamed

/** An unchanging map; a gives a copy with one more entry. */
class PersistentMap(private val map: Map<Any?, Any?>) : Map<Any?, Any?> by map {
    fun with(key: Any?, value: Any?): PersistentMap = PersistentMap(map + (key to value))

    fun without(key: Any?): PersistentMap = PersistentMap(map - key)
}
