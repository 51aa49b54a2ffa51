/*
 * A shared wrapContentSize element, built once with no previous modifier.
 */
package unnamed;

public final class DefaultModifiers {
    /** The "wrapContentSize" element: the node measures its content at its own size. */
    public static final UiModifier wrapContent = new UiModifier(null, "wrapContentSize", true);
}
