/*
 * A static factory that wraps an initial value in a new MutableValue.
 */
package unnamed;

public abstract class StateFactory {
    public static MutableValue create(Object value) {
        return new MutableValue(value);
    }
}
