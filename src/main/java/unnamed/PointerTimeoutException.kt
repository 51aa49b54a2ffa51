package unnamed

import kotlin.coroutines.cancellation.CancellationException

/** Ends an event wait when its time limit runs out before the wait does. */
class PointerTimeoutException(timeMillis: Long) : CancellationException("Timed out waiting for $timeMillis ms")
