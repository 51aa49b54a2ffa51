package unnamed

/**
 * A holder of up to three values: the view a text request serves (e), or a drag's x and y
 * velocity trackers (f, g).
 */
class oe0(@JvmField val e: Any?) {
    @JvmField
    var f: Any? = null

    @JvmField
    var g: Any? = null
}
