package unnamed

/** A value bodies share and replace. */
class k71 {
    @JvmField
    var e: Any? = null
}
