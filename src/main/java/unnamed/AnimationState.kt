package unnamed

/** An animation's progress, whether it runs, and its target. */
class AnimationState {
    @JvmField
    val progress = StateCell(0f)

    @JvmField
    val running = StateCell(false)

    @JvmField
    val target = StateCell(null)
}
