package unnamed

/** The pointer left the component. */
class HoverExited : HoverInteraction
