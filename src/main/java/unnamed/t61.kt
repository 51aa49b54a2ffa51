package unnamed

/** A recomposer's run state, lowest first. */
enum class t61 {
    ShuttingDown,
    Idle,
}
