package unnamed

import kotlinx.coroutines.Deferred

/** The two tasks a SourceWatcher awaits, one per mode. */
class SourceHost(@JvmField val firstTask: Deferred<Any?>, @JvmField val secondTask: Deferred<Any?>)
