/*
 * On each invoke, runs the spec's stream through a new CoroutineStateMachine with an empty
 * context, passing producer and completion on.
 */
package unnamed

/** The producer of a channel flow: collects the spec's stream into the producer's channel. */
class ProduceBlock(@JvmField val spec: ChannelFlowSpec, completion: EventChannel?, @JvmField val kind: Int) : BinaryFunction<Any?, Any?, Any?> {
    override fun invoke(producer: Any?, completion: Any?): Any? =
        CoroutineStateMachine(EmptyContext.INSTANCE, spec.stream, null, 20).invoke(producer, completion)
}
