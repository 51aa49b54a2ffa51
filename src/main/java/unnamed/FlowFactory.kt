/*
 * Builds snapshot-backed flows by registering an apply observer for the flow's lifetime and
 * mapping each notification to a fresh read.
 */
package unnamed

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Flows over values read from snapshot state. */
object FlowFactory {
    /** Emits read()'s value now and again after each applied snapshot change (an ApplyObservers apply observer) that alters it. */
    @JvmStatic
    fun fromSource(read: () -> Any?): Flow<Any?> = callbackFlow {
        // trySend never suspends, so a notification the channel cannot take is dropped.
        val observer = BinaryFunction<Any?, Any?, Any?> { changed, _ -> trySend(changed) }
        synchronized(ApplyObservers.lock) { ApplyObservers.observers = ApplyObservers.observers + observer }
        // Sending one empty change first makes the flow read and emit the current value at once.
        send(ApplyObservers.emptyChanges)
        // Removes the observer when collection stops; afterwards distinctUntilChanged drops any
        // read equal to the last one.
        awaitClose { ApplyObserverHandle(0, observer).dispose() }
    }.map { read() }.distinctUntilChanged()
}
