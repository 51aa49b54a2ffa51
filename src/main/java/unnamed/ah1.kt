package unnamed

/** Kind 0: the handle that unregisters an apply observer. */
class ah1(@JvmField val kind: Int, @JvmField val observer: Any?) {
    fun a() {
        synchronized(ih1.c) {
            ih1.h = ih1.h - observer
        }
    }
}
