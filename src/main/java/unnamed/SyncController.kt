package unnamed

/** Holds the sync engine the transfer bodies run on. */
class SyncController(@JvmField val syncManager: WatchSyncManager)

/** WatchSyncManager.pushLocalData called from a body. */
fun WatchSyncManager.syncWithMessages(label: String, doneMessage: String, onProgress: (Float) -> Unit, waiting: EventChannel): Any? =
    awaitWork(waiting) { pushLocalData(label, doneMessage, onProgress) }

/** WatchSyncManager.requestWatchSync called from a body. */
fun WatchSyncManager.sync(onProgress: (Float) -> Unit, waiting: EventChannel): Any? = awaitWork(waiting) { requestWatchSync(onProgress) }
