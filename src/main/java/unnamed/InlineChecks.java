/*
 * throwIllegalArgument never returns normally; it always throws with the given message.
 */
package unnamed;

public abstract class InlineChecks {
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
