/*
 * emit receives its continuation explicitly as the waiting argument.
 */
package unnamed

/** A flow's collector: emit takes one value; waiting gets its outcome. */
interface FlowStepCollector {
    fun emit(value: Any?, waiting: EventChannel): Any?
}
