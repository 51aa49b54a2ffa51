package unnamed

/**
 * Reads pointer events until the tracked pointer is lifted, a change is consumed or rejected by
 * [PointerChangeUtils], or a release event arrives. The current pressed change is kept in
 * [startPoint] and the latest change with its id in [endPoint].
 */
internal suspend fun PointerInputScope.PointerInputLoop(
    pointerState: PointerState,
    startPoint: MutableRef<PointerChange>,
    endPoint: MutableRef<PointerChange?>,
) {
    // Each pass reads a Main-pass event and then a Final-pass event, and stops after both refs are
    // updated.
    while (true) {
        val event: PointerEvent = awaitPointerEvent(PointerEventPass.Main)
        // An empty change list counts as all consumable, so it ends the loop.
        var finished: Boolean = event.changes.all {
            PointerChangeUtils.isConsumable(
                change = it
            )
        }
        // One consumed change, or one that moved past the touch slop, is enough to finish.
        for (change in event.changes) {
            if (change.isConsumed() || PointerChangeUtils.isMoved(
                    change = change,
                    currentSlop = config.touchSlop,
                    consumedChange = slop()
                )
            ) {
                finished = true
                break
            }
        }
        // A release always marks the state handled, whatever the other checks found.
        if (event.type == PointerEventType.Release) {
            pointerState.handled = true
            finished = true
        }
        // Only consumption is read from the Final pass; pointer tracking below uses the Main-pass
        // event.
        val event2: PointerEvent = awaitPointerEvent(PointerEventPass.Final)
        if (event2.changes.any {
                it.isConsumed()
            }) {
            finished = true
        }
        if (SelectionUtils.matchesEvent(
                event = event,
                pointerId = startPoint.value.id
            )
        ) {
            val change: PointerChange? = event.changes.firstOrNull {
                it.pressed
            }
            // No pressed change left means the tracked pointer was lifted.
            if (change == null) {
                finished = true
            } else {
                startPoint.value = change
                endPoint.value = change
            }
        } else {
            // Becomes null when no change carries the tracked id.
            endPoint.value = event.changes.firstOrNull {
                ComparisonUtils.sameId(
                    id1 = it.id,
                    id2 = startPoint.value.id
                )
            }
        }
        if (finished) {
            break
        }
    }
}
