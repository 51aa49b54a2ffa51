/*
 * Two callbacks share one class, chosen by kind; every kind other than 10 treats target as a
 * ScrollHandle and passes the argument on.
 */
package unnamed

/**
 * Kind 10 is a bring-into-view request's cancellation handler: it takes the request off its queue.
 * Kind 27 is the scroll a fling performs: each delta goes to the scroll handle.
 */
class CallbackAction(@JvmField val target: Any?, @JvmField val kind: Int, @JvmField val value: Any?) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            10 -> (target as BringQueue).requests.remove(value)
            else -> (target as ScrollHandle).scrollBy(arg)
        }
    }
}
