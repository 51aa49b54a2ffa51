/*
 * Turns a one-argument call into one of two static actions, picked by the kind value fixed at
 * construction. The first constructor stores a navigation state with a caller-chosen kind. For
 * kinds 0 to 4, invoke reads the argument as a Number and passes its int value to
 * UiHelpers.navigateToTab. The second constructor sets kind to 5 and stores a TextInputNode.
 * invoke then reads the argument as a MatrixValue and transforms its values to screen space. Both
 * paths return the shared UnitValue.
 */
package unnamed;

public final class CallbackAdapter extends BoundFunctionReference implements UnaryFunction {
    public final int kind;
    public final Object state;

    /**
     * Callers pass a kind from 0 to 4 here. Any other kind routes the stored state into the matrix
     * branch, which casts it to TextInputNode.
     */
    public CallbackAdapter(MutableValueState navState, int kind) {
        super(1, SharedUtils.class, "onNavigateTab", "WearApp$onNavigateTab(Landroidx/compose/runtime/MutableState;I)V",
                0);
        this.kind = kind;
        this.state = navState;
    }

    // Kinds 0-4 forward a tab index to the navigation state; kind 5 maps a matrix to screen coordinates.
    @Override
    public final Object invoke(Object p1) {
        int i = kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object val = state;
        switch (i) {
            case 0: {
                UiHelpers.navigateToTab((MutableValueState) val, ((Number) p1).intValue());
                return unit;
            }
            case 1: {
                UiHelpers.navigateToTab((MutableValueState) val, ((Number) p1).intValue());
                return unit;
            }
            case 2: {
                UiHelpers.navigateToTab((MutableValueState) val, ((Number) p1).intValue());
                return unit;
            }
            case 3: {
                UiHelpers.navigateToTab((MutableValueState) val, ((Number) p1).intValue());
                return unit;
            }
            case 4: {
                UiHelpers.navigateToTab((MutableValueState) val, ((Number) p1).intValue());
                return unit;
            }
            default: {
                float[] matrix = ((MatrixValue) p1).values;
                NodeCoordinates coordinates = (NodeCoordinates) ((TextInputNode) val).coordinatesState.getValue();
                // The coordinates can be missing or detached. In either case the matrix values are
                // left untouched and only UnitValue is returned.
                if (coordinates != null) {
                    if (!coordinates.isAttached()) {
                        coordinates = null;
                    }
                    if (coordinates != null) {
                        coordinates.transformToScreen(matrix);
                    }
                }
                return unit;
            }
        }
    }

    public CallbackAdapter(TextInputNode node) {
        super(1, SharedUtils.class, "localToScreen",
                "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V",
                0);
        this.kind = 5;
        this.state = node;
    }
}
