package unnamed;

/** The continuation of a call made from kotlinx code in the bodies' form (see awaitBody). */
public interface ContinuationBase extends EventChannel {
}
