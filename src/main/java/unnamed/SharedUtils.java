package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Helpers several screens share. */
public final class SharedUtils {
    private SharedUtils() {
    }

    public static Job launch(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object body, int defaults) {
        return CoroutineBridge.newCoroutine(scope, context, body, defaults);
    }
}
