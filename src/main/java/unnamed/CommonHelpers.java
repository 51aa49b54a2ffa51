package unnamed;

import kotlin.ranges.IntRange;

public abstract class CommonHelpers {
    /** The ints from start up to, not including, end. */
    public static IntRange range(int start, int end) {
        return new IntRange(start, end - 1);
    }
}
