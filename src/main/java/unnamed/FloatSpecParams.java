/*
 * The constructor ignores its kind argument, and the class holds no state.
 */
package unnamed;

/** The restore half of a scroll state's saver (kind 20, the one built). */
public final class FloatSpecParams {
    public FloatSpecParams(int kind) {
    }
}
