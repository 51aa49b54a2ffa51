/*
 * Static helpers for ranges and modifiers.
 */
package unnamed;

import kotlin.ranges.IntRange;

public abstract class CommonHelpers {
    /** The ints from start up to, not including, end. */
    public static IntRange range(int start, int end) {
        // range(2, 5) gives 2..4, and range(3, 3) gives 3..2, which is empty.
        return new IntRange(start, end - 1);
    }

    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        return UiHelpers.materializeModifier(composer, modifier);
    }
}
