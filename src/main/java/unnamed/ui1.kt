package unnamed

import java.util.concurrent.atomic.AtomicReference

/** An atomic value: i sets it to update only while it still holds expect. */
class ui1(initial: Any?) {
    private val ref = AtomicReference(initial)

    val value: Any?
        get() = ref.get()

    fun i(expect: Any?, update: Any?): Boolean = ref.compareAndSet(expect, update)
}
