/*
 * A read-only accessor; getValue returns Object, so callers cast to the type they expect.
 */
package unnamed;

/** A state's value as readers see it; MutableValue is the one implementation. */
public interface ValueState {
    Object getValue();
}
