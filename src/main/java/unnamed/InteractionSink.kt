/*
 * emit takes its EventChannel as the continuation of a suspend call.
 */
package unnamed

/** Where a component's interactions are emitted. */
interface InteractionSink {
    fun emit(interaction: Any?, waiting: EventChannel): Any?
}
