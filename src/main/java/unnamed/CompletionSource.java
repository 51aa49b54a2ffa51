package unnamed;

/** Where the result of a remote call is delivered. */
public interface CompletionSource {
}
