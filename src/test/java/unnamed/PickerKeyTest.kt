/*
 * Sends Robolectric KeyEvents to the dial's key handlers and checks where focus and the hour or
 * minute selection end up.
 */
package unnamed

import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PickerKeyTest {
    private fun key(code: Int, meta: Int = 0) = KeyEvent(0, 0, KeyEvent.ACTION_DOWN, code, 0, meta)

    @Test
    fun keysMoveFocusBetweenRingsAndFields() {
        val state = ClockDialState(ClockTimeState(11, 0, false))
        val (next, previous) = FocusRequesterRef() to FocusRequesterRef()
        val items = IntValueList(12, 1, 2)
        // With 1 as the first argument, Tab leaves the next requester unfocused. With 2, Tab
        // focuses next, and with 0, Shift+Tab focuses previous.
        DialItemKeyHandler(1, state, false, next, null, items, previous, null).invoke(key(KeyEvent.KEYCODE_TAB))
        assertEquals(false, next.focused.value)
        DialItemKeyHandler(2, state, false, next, null, items, previous, null).invoke(key(KeyEvent.KEYCODE_TAB))
        DialItemKeyHandler(0, state, false, next, null, items, previous, null).invoke(key(KeyEvent.KEYCODE_TAB, KeyEvent.META_SHIFT_ON))
        assertEquals(listOf(true, true), listOf(next.focused.value, previous.focused.value))
        // A digit in the hour field moves the selection to the minutes. Delete in the minute field
        // goes back to the hour and focuses its field.
        DialKeyHandler(state, 0).invoke(key(KeyEvent.KEYCODE_5))
        assertEquals(1, state.position)
        DialKeyHandler(state, 1).invoke(key(KeyEvent.KEYCODE_DEL))
        assertEquals(0, state.position)
        assertEquals(true, state.firstFocusTarget.focused.value)
    }
}
