/*
 * Re-exposes LayoutNodeFactory's node constructor from a shorter holder class.
 */
package unnamed;

public final class UiNodes {
    public static final NodeFactory CONSTRUCTOR = LayoutNodeFactory.CONSTRUCTOR;
}
