package unnamed

/** A job with its event flow and the action it runs. */
class ActionJob(@JvmField val action: CollectAction, override val events: ValueFlow) : FlowJob
