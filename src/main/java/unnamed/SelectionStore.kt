/*
 * A mutable target: text starts null and selection starts at 0L until written.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/** Where a restored selection goes, and the context it is written in. */
class SelectionStore(@JvmField val context: CoroutineContext) {
    @JvmField
    var text: String? = null

    @JvmField
    var selection = 0L
}
