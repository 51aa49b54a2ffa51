/*
 * Clamping helpers over Kotlin's coerceIn, and an emitter for a childless placeholder leaf.
 */
package unnamed;

public abstract class MiscFunctions {
    /** Keeps value within [min, max]; an empty range (max below min) is an error. */
    public static float clampFloat(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        // Same rule as clampFloat: clampInt(12, 0, 10) gives 10, and max below min throws.
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** A "placeholder" leaf standing where content is still to come. */
    public static void placeholder(UiModifier modifier, UiComposer composer, int changed) {
        // A null modifier becomes the empty modifier; the group closes at once, so the leaf has no
        // children.
        LayoutNode.emit(composer, "placeholder").modifier = modifier != null ? modifier : EmptyModifier.INSTANCE;
        composer.endGroup(true);
    }
}
