package unnamed;

/** The composer under the name the compiled lambdas cast to; every composition runs on one of these. */
public final class ComposerImpl extends UiComposer {
}
