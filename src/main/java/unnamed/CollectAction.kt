/*
 * A single-method interface, so ActionJob's action can be a lambda.
 */
package unnamed

/** An action run with a collector block on an input; waiting gets its outcome. */
fun interface CollectAction {
    fun run(block: FlowStepCollector, input: Any?, waiting: EventChannel): Any?
}
