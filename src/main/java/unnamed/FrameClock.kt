package unnamed

/** The frame clock a recomposer runs its work loop with. */
class FrameClock
