/*
 * A process-wide flag shared across threads, hence an AtomicBoolean that starts false.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

object SnapshotFlags {
    /** Set when a state change asked for an apply; the apply loop clears it per signal. */
    @JvmField
    val pendingApply = AtomicBoolean(false)
}
