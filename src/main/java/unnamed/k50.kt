package unnamed

/** A flow: b hands each value to the collector; waiting gets the outcome. */
interface k50 {
    fun b(collector: l50, waiting: EventChannel): Any?
}
