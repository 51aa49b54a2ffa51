/*
 * focusRequester chains a named element holding the requester onto the given modifier and returns
 * the new chain.
 */
package unnamed;

public final class FocusHelpers {
    /** A "focusRequester" element: requester moves the focus to this node. */
    public static UiModifier focusRequester(UiModifier modifier, FocusRequesterRef requester) {
        return new UiModifier(modifier, "focusRequester", requester);
    }
}
