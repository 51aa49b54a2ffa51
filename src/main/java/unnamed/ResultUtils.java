/*
 * Static bridges between Java callers and Kotlin coroutine machinery. They rethrow and create
 * Result failures, run bodies through CoroutineBridge and cancel a scope. The class also carries
 * one rendering helper.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** The results bodies are resumed with, and the scopes they run in. */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** A Kotlin Result failure is rethrown; any other value passes. */
    public static void throwOnFailure(Object result) {
        // Throws the stored exception when result is a failure; any other object, including null,
        // returns normally.
        ResultKt.throwOnFailure(result);
    }

    /** The Result failure a body is resumed with when the work it waited on threw. */
    public static Object failure(Throwable error) {
        return ResultKt.createFailure(error);
    }

    public static Object runInScope(Object body, EventChannel waiting) {
        // runInScope and runScope both hand off to CoroutineBridge.runScope, so the two behave the
        // same.
        return CoroutineBridge.runScope(body, waiting);
    }

    public static Object runScope(Object body, EventChannel waiting) {
        return CoroutineBridge.runScope(body, waiting);
    }

    public static Object runInContext(CoroutineContext context, Object body, EventChannel waiting) {
        return CoroutineBridge.runInContext(context, body, waiting);
    }

    public static void cancelScope(CoroutineScope scope, CancellationException cause) {
        // Cancels the scope's job, with cause recorded as the reason.
        CoroutineScopeKt.cancel(scope, cause);
    }

    /** The section's secondary view: a "secondaryView" node showing the model, unless it may skip. */
    public static void renderSecondary(ContentModel model, ContentBlock content, UiComposer composer, int changed) {
        // Only the name, model, composer and changed reach render; content is not passed on.
        ContentViews.render("secondaryView", model, composer, changed);
    }
}
