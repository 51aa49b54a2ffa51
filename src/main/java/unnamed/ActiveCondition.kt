/*
 * A one-method interface, so a lambda can serve as the condition.
 */
package unnamed

/** Whether the thing a body waits out still holds. */
fun interface ActiveCondition {
    fun holds(): Boolean
}
