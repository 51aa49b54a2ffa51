/*
 * A functional interface; waiting is the continuation resumed once target is restored.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Restores saved state into target, then resumes waiting. */
fun interface StateRestorer {
    fun restore(scope: CoroutineScope, target: RestoreTarget, waiting: EventChannel)
}
