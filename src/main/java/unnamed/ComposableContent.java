/*
 * Adds call as a second name for Function3.invoke; it passes all three arguments on unchanged and
 * returns invoke's result.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** Composable content taking one argument besides the composer and its change flags (a scaffold body). */
public interface ComposableContent extends Function3 {
    /** invoke under the name the coroutine bodies call a three-argument lambda by. */
    default Object call(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
