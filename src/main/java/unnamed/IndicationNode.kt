/*
 * Plain mutable state: the three flags start false and the invalidation count starts at zero.
 */
package unnamed

/** Draws a component's pressed, hovered and focused look; each invalidation asks for one redraw. */
class IndicationNode {
    @JvmField
    var isPressed = false

    @JvmField
    var isHovered = false

    @JvmField
    var isFocused = false

    @JvmField
    var invalidations = 0
}
