/*
 * noWhenBranchMatched always throws Kotlin's NoWhenBranchMatchedException; the private constructor
 * prevents instances.
 */
package unnamed;

public final class Errors {
    private Errors() {
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
