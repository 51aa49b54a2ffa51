package unnamed

/** Thrown where a call that never returns normally returned. */
class NothingReturnedException : RuntimeException()
