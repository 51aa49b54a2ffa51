/*
 * An immutable key-value pair; the class is not final, so subclasses may extend it.
 */
package unnamed;

/** What a slot of the composition locals holds: a local's key and the value provided for it. */
public class SlotValue {
    public final CompositionLocalKey key;
    public final Object value;

    public SlotValue(CompositionLocalKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}
