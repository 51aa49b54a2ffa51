/*
 * A static pass-through to throwIllegalArgument, inherited from InlineChecks.
 */
package unnamed;

/** The same failure under the name the list actions use. */
public abstract class ArgumentChecks extends InlineChecks {
    public static void fail(String message) {
        throwIllegalArgument(message);
    }
}
