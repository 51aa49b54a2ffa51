package unnamed;

public final class ComposeLambdas {
    /** The lambda remembered in the next slot under key, holding block from this composition on. */
    public static ComposableLambda rememberComposableLambda(int key, Object block, UiComposer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerSentinels.EMPTY) {
            remembered = new ComposableLambda(key, block);
            composer.updateRememberedValue(remembered);
        }
        ((ComposableLambda) remembered).block = block;
        return (ComposableLambda) remembered;
    }
}
