/*
 * Declares three priority levels, along with static helpers for pointer changes and a Delete icon
 * placeholder.
 */
package unnamed

import kotlin.math.hypot

/** The priority of a mutation: a higher one cancels a running lower or equal one, a lower one waits out. */
enum class PointerChangeUtils {
    Default,
    UserInput,
    PreventUserInput;

    companion object {
        @JvmStatic
        fun deleteIcon(): VectorIcon = IconBuilder.placeholder("Delete")

        /** A change whose pointer is up: nothing is left to track. */
        @JvmStatic
        fun isConsumable(change: PointerChange): Boolean = !change.pressed

        /** Whether the change lies farther than currentSlop from where consumedChange, the gesture's start, was. */
        @JvmStatic
        fun isMoved(change: PointerChange, currentSlop: Float, consumedChange: PointerChange?): Boolean =
            consumedChange != null && hypot(change.x - consumedChange.x, change.y - consumedChange.y) > currentSlop
    }
}
