/*
 * A mutable holder: block can be swapped between compositions while the instance, and with it its
 * identity, stays the same.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A composable lambda remembered under its key: one instance across compositions that runs the
 * latest block it was given, inside a group of its key.
 */
public final class ComposableLambda implements BinaryFunction, LambdaValue {
    public final int key;
    public Object block;

    public ComposableLambda(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A new ComposableBlock is built on each call and reads block at that moment, so a block
        // swapped in by rememberComposableLambda runs on the next invoke.
        return new ComposableBlock(key, (BinaryFunction) block).invoke(composer, changed);
    }

    /** Runs a block that takes a scope first (a box's or a row's). */
    public Object invokeWithScope(Object scope, UiComposer composer, int changed) {
        // This path casts block to a three-argument lambda, while invoke needs a two-argument one;
        // a block of the other shape fails the cast.
        composer.startGroup(key);
        ((Function3) block).invoke(scope, composer, changed);
        composer.endGroup(false);
        return UnitValue.INSTANCE;
    }
}
