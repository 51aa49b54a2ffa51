/*
 * Shared statics for the UI code: equality handed to Equality, the default top and start
 * arrangements, a close-icon block and two modifier builders. Each builder returns a new
 * UiModifier built on the one it is given, so the order of calls is the order of the elements.
 */
package unnamed;

public abstract class CommonUtils {
    public static boolean areEqual(Object a, Object b) {
        return Equality.areEqual(a, b);
    }

    public static final SpacedArrangement verticalArrangement = LayoutDefaults.topArrangement;
    public static final SpacedArrangement horizontalArrangement = LayoutDefaults.startArrangement;

    /** The content of the list rows' icon button: the close icon. */
    public static final ComposableBlock iconContent = new ComposableBlock(1340213117, (composer, changed) -> {
        IconView.icon(IconBuilder.placeholder("Close"), "Close", null, 0L, (UiComposer) composer, 48, 12);
        return UnitValue.INSTANCE;
    });

    /** An "onSizeChanged" element: callback gets the node's new size. */
    public static UiModifier withCallback(UiModifier modifier, SuspendFunctionOne callback) {
        return new UiModifier(modifier, "onSizeChanged", callback);
    }

    public static UiModifier withFocusRequester(UiModifier modifier, FocusRequesterRef requester) {
        return FocusHelpers.focusRequester(modifier, requester);
    }
}
