package unnamed

/** The scope a scroll's steps are dispatched in: the scroll logic that performs them. */
class ScrollDispatchScope(@JvmField val logic: ScrollContext)
