/*
 * A mutable float box; get and set just read and write the public value field.
 */
package unnamed;

/** A float value that can be read and replaced. */
public final class FloatState {
    public float value;

    public FloatState(float value) {
        this.value = value;
    }

    public float get() {
        return value;
    }

    public void set(float value) {
        this.value = value;
    }
}
