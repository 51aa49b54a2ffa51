package unnamed

/** What a StateRestorer restores into. */
interface RestoreTarget
