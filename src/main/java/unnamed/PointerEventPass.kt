/*
 * Names the three passes that PointerInputScope.dispatch walks for each event.
 */
package unnamed

/** The passes each event goes through, in this order. */
enum class PointerEventPass {
    Initial,
    Main,
    Final,
}
