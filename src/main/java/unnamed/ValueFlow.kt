package unnamed

/** A flow: b hands each value to the collector; waiting gets the outcome. */
interface ValueFlow {
    fun b(collector: FlowStepCollector, waiting: EventChannel): Any?
}
