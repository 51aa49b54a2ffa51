/*
 * Adds a setter to ValueState; MutableValue ignores writes of an equal value.
 */
package unnamed;

/** A state that can be written; MutableValue is the one implementation. */
public interface MutableState extends ValueState {
    void setValue(Object value);
}
