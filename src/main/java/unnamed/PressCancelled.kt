package unnamed

/** A press ended without a release. */
class PressCancelled : PressInteraction
