/*
 * Passes key, block and composer on to ComposeLambdas.rememberComposableLambda unchanged.
 */
package unnamed;

public final class ComposableLambdas {
    public static ComposableLambda rememberLambda(int key, Object block, UiComposer composer) {
        return ComposeLambdas.rememberComposableLambda(key, block, composer);
    }
}
