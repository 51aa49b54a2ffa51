/*
 * Names the three kinds of pointer event: press, move and release.
 */
package unnamed

enum class PointerEventType {
    Press,
    Move,
    Release,
}
