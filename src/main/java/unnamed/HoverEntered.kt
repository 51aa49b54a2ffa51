package unnamed

/** The pointer entered the component. */
class HoverEntered : HoverInteraction
