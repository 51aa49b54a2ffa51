/*
 * Ignores its scope argument and hands receiver, priority, block and completion to
 * MutationMutex.mutateWith.
 */
package unnamed

/** Runs block with receiver as a mutation of mutex at priority. */
class MutateBlock(
    @JvmField val priority: PointerChangeUtils,
    @JvmField val mutex: MutationMutex,
    @JvmField val block: Any,
    @JvmField val receiver: Any?,
    completion: EventChannel?,
) : BinaryFunction<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = mutex.mutateWith(receiver, priority, block, completion as EventChannel)
}
