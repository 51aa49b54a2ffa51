/*
 * Re-exports Kotlin's suspension marker as a Java static; a body signals suspension by returning
 * this exact object.
 */
package unnamed;

/** Kotlin's own suspension marker under the name the Java callers use. */
public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private SuspendMarker() {
    }
}
