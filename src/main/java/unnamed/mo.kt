package unnamed

/** A registered observer that wakes channels: i stops waking one, e unregisters it. */
interface mo {
    fun i(channel: xj)

    fun e()
}
