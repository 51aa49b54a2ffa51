package unnamed;

public final class CommonHelpers {
    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        return UiHelpers.materializeModifier(composer, modifier);
    }
}
