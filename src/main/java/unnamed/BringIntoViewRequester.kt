/*
 * A single-method interface, so a lambda can be the requester.
 */
package unnamed

/** Brings a rect into view; waiting gets the outcome. */
fun interface BringIntoViewRequester {
    fun bringIntoView(rect: Bounds, waiting: EventChannel): Any?
}
