package unnamed;

public abstract class MiscFunctions {
    /** Keeps value within [min, max]; an empty range (max below min) is an error. */
    public static float clampFloat(float value, float min, float max) {
        checkRange(min > max, min + "", max + "");
        return value < min ? min : Math.min(value, max);
    }

    public static int clampInt(int value, int min, int max) {
        checkRange(min > max, min + "", max + "");
        return value < min ? min : Math.min(value, max);
    }

    private static void checkRange(boolean empty, String min, String max) {
        if (empty) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
    }

    /** A "placeholder" leaf standing where content is still to come. */
    public static void placeholder(UiModifier modifier, UiComposer composer, int changed) {
        LayoutNode.emit(composer, "placeholder").modifier = modifier != null ? modifier : EmptyModifier.INSTANCE;
        composer.endGroup(true);
    }
}
