package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.job

object em {
    /** The job of a context. */
    @JvmStatic
    fun J(context: CoroutineContext): ug0 = context.job
}
