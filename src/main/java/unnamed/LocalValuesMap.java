/*
 * Keeps composition-local values in a private map: plus copies the whole map and returns a new
 * instance, and get answers from it or from the key's default.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The provided composition locals: a key's value, else its default. Never changed once built. */
public final class LocalValuesMap implements LocalMap {
    /**
     * The shared starting point with nothing provided, so every get returns the key's default.
     */
    public static final LocalValuesMap EMPTY = new LocalValuesMap(new HashMap<>());
    private final Map<CompositionLocalKey, Object> values;

    private LocalValuesMap(Map<CompositionLocalKey, Object> values) {
        this.values = values;
    }

    /** A copy of this map with key provided as value. */
    public LocalValuesMap plus(CompositionLocalKey key, Object value) {
        HashMap<CompositionLocalKey, Object> copy = new HashMap<>(values);
        copy.put(key, value);
        return new LocalValuesMap(copy);
    }

    @Override
    public Object get(CompositionLocalKey key) {
        // containsKey rather than a null test, so a key provided as null returns null instead of
        // its default.
        return values.containsKey(key) ? values.get(key) : key.getDefault();
    }
}
