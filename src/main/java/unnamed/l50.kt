package unnamed

/** A flow's collector: m takes one value; waiting gets its outcome. */
interface l50 {
    fun m(value: Any?, waiting: EventChannel): Any?
}
