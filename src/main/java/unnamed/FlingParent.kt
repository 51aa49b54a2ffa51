/*
 * Two suspending hooks, called before and after a fling, each returning what it takes of the
 * speed.
 */
package unnamed

/** The nested scroll parent of a fling: what it takes of the speed before the fling and of what is left after it. */
interface FlingParent {
    suspend fun delayFor(available: DurationNanos): DurationNanos

    suspend fun advance(consumed: DurationNanos, available: DurationNanos): DurationNanos
}
