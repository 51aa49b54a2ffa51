/*
 * Exposes the coroutines Default dispatcher as a static field for Java callers.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

object DispatcherProvider {
    @JvmField
    val DEFAULT = Dispatchers.Default
}
