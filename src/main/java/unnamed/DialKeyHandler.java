/*
 * One class serves three handlers, chosen by kind, that move the selected time field on a holder.
 * Every path that changes fields goes through select. select sets the holder's position and, when
 * the holder is a ClockDialState, also requests focus on that field's target, so position and
 * focus change together.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * The time fields' handlers. Kind 0, the hour field's keys: a digit typed while the hour already
 * shows two digits moves on to the minute field. Kind 1, the minute field's keys: Backspace while
 * the minute is 0 moves back to the hour field. Kind 2, the minute field's pointer: a press
 * selects it. A key is never consumed.
 */
public final class DialKeyHandler implements SuspendFunctionOne {
    public final IndexedPositionHolder holder;
    public final int kind;

    public DialKeyHandler(IndexedPositionHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        // Kind 2 ignores the event's content: any call selects field 1.
        if (kind == 2) {
            select(1);
            return UnitValue.INSTANCE;
        }
        KeyEvent key = (KeyEvent) event;
        if (key.getAction() == KeyEvent.ACTION_DOWN) {
            // A displayed hour of 10 or more already has two digits, e.g. 12, so the next digit
            // typed belongs to the minutes.
            if (kind == 0 && Character.isDigit(key.getUnicodeChar()) && TimeInputs.displayValue(holder) >= 10) {
                select(1);
            } else if (kind == 1 && key.getKeyCode() == KeyEvent.KEYCODE_DEL && holder.getCount() == 0) {
                select(0);
            }
        }
        // false means the key is not consumed, so it stays available to other handlers even after
        // the field changed.
        return false;
    }

    private void select(int field) {
        holder.setPosition(field);
        // A plain holder only changes position; focus moves only for a ClockDialState.
        if (holder instanceof ClockDialState) {
            ClockDialState state = (ClockDialState) holder;
            (field == 0 ? state.firstFocusTarget : state.secondFocusTarget).requestFocus();
        }
    }
}
