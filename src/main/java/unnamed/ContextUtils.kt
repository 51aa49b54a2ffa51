package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * The + operator lets added's elements replace the parent's elements of the same key; isNew is not
 * read.
 */
object ContextUtils {
    /** The context a child gets: the parent's with added's elements over it. */
    @JvmStatic
    fun combine(parent: CoroutineContext, added: CoroutineContext, isNew: Boolean): CoroutineContext = parent + added
}
