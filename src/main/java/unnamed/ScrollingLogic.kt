/*
 * Holds the scroll receiver together with a mutation mutex and an active flag that starts false.
 */
package unnamed

/** A scrollable state: one scroll at a time through its mutator, activeState true while one runs. */
class ScrollingLogic(@JvmField val scrollReceiver: ScrollScope) {
    @JvmField
    val mutator = MutationMutex()

    @JvmField
    val activeState = MutableValue(false)
}
