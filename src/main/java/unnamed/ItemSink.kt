/*
 * Because it is a fun interface, a Kotlin lambda can serve as a sink.
 */
package unnamed

/** Receives the items collected so far. */
fun interface ItemSink {
    fun accept(items: List<Any?>)
}
