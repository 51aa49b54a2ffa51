/*
 * Two run states; by declaration order, ShuttingDown compares below Idle.
 */
package unnamed

/** A recomposer's run state, lowest first. */
enum class RecomposerState {
    ShuttingDown,
    Idle,
}
