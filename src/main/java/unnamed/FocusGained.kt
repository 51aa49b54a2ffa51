package unnamed

/** The component gained focus. */
class FocusGained : FocusInteraction
