/*
 * Defaults are made lazily: the factory runs on the first call to getDefault, and its result is
 * cached from then on.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** A composition local: consume gives its provided value, else the default its factory makes once. */
public class CompositionLocalKey {
    private final Function0 defaultFactory;
    private Object defaultValue;
    /**
     * Tracks whether the default has been made, so a factory that returns null, as the text
     * style's does, still runs only once.
     */
    private boolean made;

    public CompositionLocalKey(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public final Object getDefault() {
        if (!made) {
            defaultValue = defaultFactory.invoke();
            made = true;
        }
        return defaultValue;
    }
}
