/*
 * set only writes the public field, which callers can also write directly.
 */
package unnamed;

/** An int value that can be replaced. */
public final class IntAnimState {
    public int value;

    public IntAnimState(int value) {
        this.value = value;
    }

    public void set(int value) {
        this.value = value;
    }
}
