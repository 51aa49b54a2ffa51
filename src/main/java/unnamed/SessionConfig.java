package unnamed;

/** The compiled lambda the note list remembers as its menu button's click (kind 19): it does nothing yet. */
public final class SessionConfig implements SearchBarState {
    public final int kind;

    public SessionConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return UnitValue.INSTANCE;
    }
}
