/*
 * A fun interface, so a lambda that returns a flow can implement it.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/** Gives the flow a body collects. */
fun interface FlowProvider {
    fun flow(): Flow<Any?>
}
