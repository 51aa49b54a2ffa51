/*
 * Keeps AlignmentLambda's kind constructor and adds two static throw helpers: one for a missing
 * element and one for a when with no matching branch.
 */
package unnamed;

import java.util.NoSuchElementException;

/** AlignmentLambda under the name the status screen builds, and helpers the compiled code calls. */
public final class CoroutineIntrinsics extends AlignmentLambda {
    public CoroutineIntrinsics(int kind) {
        super(kind);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /** A when over an enum met a value it has no branch for. */
    public static void failUnexpectedBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
