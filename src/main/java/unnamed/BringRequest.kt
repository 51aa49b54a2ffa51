package unnamed

/** A queued bring-into-view call: where it wants to be seen and the task its caller waits on. */
class BringRequest(@JvmField val boundsProvider: BoundsProvider, @JvmField val task: CancellableTask)
