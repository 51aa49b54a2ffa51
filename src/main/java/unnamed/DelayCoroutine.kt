package unnamed

suspend fun delayCoroutine(initial: DurationNanos, owner: ScrollContext): DurationNanos {
    // Each stage works on what the previous one left over
    val remaining = initial - owner.ticker.delayFor(initial)
    val left = owner.delay(remaining)
    val advanced = owner.ticker.advance(remaining - left, left)
    // Subtracts the part of left that the ticker did not advance.
    return initial - (left - advanced)
}
