/*
 * A coroutine body used as a scope function, with kind selecting its work. invokeCollect makes a
 * fresh copy bound to the caller's completion and starts it with Unit. The secondary constructor
 * serves the channel kind and leaves b null.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.channels.Channel

/**
 * Kind 3 starts stylus handwriting on the request's view (b.view) while the adapter (a) has a
 * request; kind 19 receives the next event from the channel (a).
 */
class ScopedSuspendLambda(@JvmField val a: Any?, @JvmField val b: Any?, completion: EventChannel?, @JvmField val kind: Int) :
    SuspendLambdaBase(2, completion), SuspendScopeFunction {
    private var label = 0

    constructor(events: Channel<Any?>, completion: EventChannel?, kind: Int) : this(events, null, completion, kind)

    override fun invokeCollect(receiver: Any?, completion: Any?): Any? = (create(completion as EventChannel?, receiver) as ScopedSuspendLambda).resume(Unit)

    override fun create(completion: EventChannel?, value: Any?): EventChannel = ScopedSuspendLambda(a, b, completion, kind)

    override fun resume(result: Any?): Any? {
        ResultUtils.throwOnFailure(result)
        // label makes the body one-shot. The first resume does the work. A later resume comes
        // after receive suspended, so result already holds the received value and is returned as
        // is.
        if (label++ != 0) return result
        if (kind == 19) {
            @Suppress("UNCHECKED_CAST")
            return (a as Channel<Any?>).receive(this)
        }
        val view = (b as ViewTrackerHolder).view as View
        if ((a as TextInputServiceAdapter).request != null) {
            ImeController(view).inputMethodManager.startStylusHandwriting(view)
        }
        return UnitValue.INSTANCE
    }
}
