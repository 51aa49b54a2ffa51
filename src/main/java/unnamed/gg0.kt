package unnamed

import kotlin.coroutines.CoroutineContext

/** The launch helper under its short name. */
object gg0 {
    @JvmStatic
    fun t(scope: es?, context: CoroutineContext?, body: Any, defaults: Int): ug0 = newCoroutine(scope, context, body, defaults)
}
