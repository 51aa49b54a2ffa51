/*
 * Its list is what CallbackAction kind 10 removes a cancelled request from.
 */
package unnamed

/** The bring-into-view requests waiting on a ContentNode, oldest (outermost) first. */
class BringQueue {
    @JvmField
    val requests = RequestList()
}
