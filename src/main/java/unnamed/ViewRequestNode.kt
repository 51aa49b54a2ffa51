package unnamed

/** A child's bring-into-view requester, bound to the scrolling node that serves it. */
class ViewRequestNode(@JvmField val contentNode: ContentNode)
