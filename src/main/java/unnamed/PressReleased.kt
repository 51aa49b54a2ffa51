package unnamed

/** A press ended with a release. */
class PressReleased : PressInteraction
