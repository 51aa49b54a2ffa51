/*
 * A named entry point that passes its arguments on to runInContext unchanged.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object ContextSwitch {
    /** withContext(context) { body }. */
    @JvmStatic
    fun runIn(context: CoroutineContext, body: Any, waiting: EventChannel): Any? = runInContext(context, body, waiting)
}
