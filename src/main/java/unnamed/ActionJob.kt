package unnamed

/** A job with its event flow (h) and the action it runs (i). */
class ActionJob(@JvmField val i: CollectAction, override val h: ValueFlow) : FlowJob
