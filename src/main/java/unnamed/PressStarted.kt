package unnamed

/** A press began. */
class PressStarted : PressInteraction
