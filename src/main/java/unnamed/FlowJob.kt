/*
 * Exposes one read-only property, the job's events flow.
 */
package unnamed

/** A job with the flow of its events. */
interface FlowJob {
    val events: ValueFlow
}
