package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onSubscription

/** Flows over values read from snapshot state. */
object FlowFactory {
    /** Emits read()'s value now and again after each applied snapshot change that alters it. */
    @JvmStatic
    fun fromSource(read: () -> Any?): Flow<Any?> =
        SnapshotRegistry.applied.onSubscription { emit(emptySet()) }.map { read() }.distinctUntilChanged()
}
