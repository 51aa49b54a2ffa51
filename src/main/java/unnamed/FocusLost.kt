package unnamed

/** The component lost focus. */
class FocusLost : FocusInteraction
