/*
 * A single-method contract: callers pass both the collector and a completion channel.
 */
package unnamed

/** A flow: collect hands each value to the collector; waiting gets the outcome. */
interface ValueFlow {
    fun collect(collector: FlowStepCollector, waiting: EventChannel): Any?
}
