/*
 * The startGroup(key) and endGroup(false) around the body give each instance a group of its own.
 * The body's return value is dropped, and Unit always comes back.
 */
package unnamed;

/**
 * A composable lambda held for later: invoking it with (composer, flags) runs its body inside a
 * group of its own key, so a body that skips keeps what it showed before.
 */
public class ComposableBlock implements BinaryFunction {
    public final int key;
    public final BinaryFunction body;

    public ComposableBlock(int key, BinaryFunction body) {
        this.key = key;
        this.body = body;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((UiComposer) composer).startGroup(key);
        body.invoke(composer, flags);
        ((UiComposer) composer).endGroup(false);
        return UnitValue.INSTANCE;
    }
}
