package unnamed

/** A flow's collector: m takes one value; waiting gets its outcome. */
interface FlowStepCollector {
    fun m(value: Any?, waiting: EventChannel): Any?
}
