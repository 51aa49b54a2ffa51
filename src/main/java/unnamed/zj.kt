package unnamed

/** A job with the flow of its events. */
interface zj {
    val h: k50
}
