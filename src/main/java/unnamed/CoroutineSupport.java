/*
 * Gives Java code static access to newCoroutine and to an Info icon.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Coroutine helpers the UI code calls. */
public final class CoroutineSupport {
    private CoroutineSupport() {
    }

    public static Job launch(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object body, int defaults) {
        // scope must not be null, because newCoroutine asserts it with !!.
        return CoroutineBridge.newCoroutine(scope, context, body, defaults);
    }

    public static VectorIcon decorativeIcon() {
        return IconBuilder.placeholder("Info");
    }
}
