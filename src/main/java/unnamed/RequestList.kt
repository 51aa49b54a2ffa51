/*
 * An ArrayList whose content property returns the list itself, not a copy.
 */
package unnamed

/** A list that the queue walk reads by index through content. */
class RequestList : ArrayList<Any?>() {
    val content: List<Any?> get() = this
}
