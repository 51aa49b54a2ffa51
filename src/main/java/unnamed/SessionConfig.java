/*
 * A no-argument lambda whose result depends only on kind. Kind 7 yields null and every other kind
 * yields Unit, so kind 19's click returns Unit with no other effect.
 */
package unnamed;

/**
 * A compiled lambda by kind. The note list remembers kind 19 as its menu button's click, which
 * does nothing yet; an animation session carries one as its settings; kind 7 is the default of
 * the active text input session.
 */
public final class SessionConfig implements SearchBarState {
    public final int kind;

    public SessionConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kind 7 makes the default of the active text input session: none.
        return kind == 7 ? null : UnitValue.INSTANCE;
    }
}
