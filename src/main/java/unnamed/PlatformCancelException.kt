package unnamed

import java.util.concurrent.CancellationException

/** Cancels a child coroutine; defaults is the call sites' default-argument mask. */
class PlatformCancelException(message: String, defaults: Int) : CancellationException(message)
