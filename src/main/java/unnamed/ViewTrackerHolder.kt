/*
 * A plain mutable holder; both tracker fields start null until a caller assigns them.
 */
package unnamed

/**
 * A holder of up to three values: the view a text request serves, or a drag's x and y
 * velocity trackers.
 */
class ViewTrackerHolder(@JvmField val view: Any?) {
    @JvmField
    var xTracker: Any? = null

    @JvmField
    var yTracker: Any? = null
}
