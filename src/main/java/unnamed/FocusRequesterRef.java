/*
 * requestFocus only sets focused to true; nothing in this class ever sets it back to false.
 */
package unnamed;

/** Moves the focus to the component whose modifier holds it: focused is true once requested. */
public final class FocusRequesterRef {
    public final MutableValue focused = new MutableValue(false);

    public void requestFocus() {
        focused.setValue(true);
    }
}
