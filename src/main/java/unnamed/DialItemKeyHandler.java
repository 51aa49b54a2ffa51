/*
 * Handles key events for one number in a focus ring, so that Tab and Shift+Tab leave the ring at
 * its ends. invoke returns true when it has moved the focus, which marks the key as consumed. It
 * returns false otherwise, leaving the key to other handlers.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * The key handler of one dial number: Tab on the last number moves the focus on to next (the
 * other ring's first number) and Shift+Tab on the first number back to previous (its last one).
 */
public final class DialItemKeyHandler implements UnaryFunction {
    public final int index;
    public final ClockDialState state;
    public final boolean reverse;
    public final FocusRequesterRef next;
    public final FocusRequesterRef last;
    public final IntValueList items;
    public final FocusRequesterRef previous;
    public final FocusRequesterRef first;

    public DialItemKeyHandler(int index, ClockDialState state, boolean reverse, FocusRequesterRef next, FocusRequesterRef last, IntValueList items, FocusRequesterRef previous, FocusRequesterRef first) {
        this.index = index;
        this.state = state;
        this.reverse = reverse;
        this.next = next;
        this.last = last;
        this.items = items;
        this.previous = previous;
        this.first = first;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent key = (KeyEvent) event;
        // Only a Tab press counts; key-up events and every other key return false.
        if (key.getAction() != KeyEvent.ACTION_DOWN || key.getKeyCode() != KeyEvent.KEYCODE_TAB) {
            return false;
        }
        // Plain Tab on the final index jumps to next, e.g. index 11 when items.size is 12.
        if (!key.isShiftPressed() && index == items.size - 1) {
            next.requestFocus();
            return true;
        }
        // Shift+Tab on index 0 jumps to previous.
        if (key.isShiftPressed() && index == 0) {
            previous.requestFocus();
            return true;
        }
        // Tab on any middle number, or Shift+Tab anywhere but the first, falls through here
        // unconsumed.
        return false;
    }
}
