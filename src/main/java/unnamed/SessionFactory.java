/*
 * A thin subclass that passes defaultFactory through to CompositionLocalKey unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** CompositionLocalKey under the name the node and note code use. */
public final class SessionFactory extends CompositionLocalKey {
    public SessionFactory(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
