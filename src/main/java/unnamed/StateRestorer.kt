package unnamed

/** Restores saved state into target, then resumes waiting. */
fun interface StateRestorer {
    fun restore(scope: TaskScope, target: RestoreTarget, waiting: EventChannel)
}
