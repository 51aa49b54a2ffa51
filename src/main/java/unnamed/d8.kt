package unnamed

/** A text input service adapter: the request it has running (c), if any. */
class d8 {
    @JvmField
    var c: ym0? = null
}
