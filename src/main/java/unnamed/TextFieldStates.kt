/*
 * Clears a text field state's value to null, undoing whatever its collection stored.
 */
package unnamed

object TextFieldStates {
    /** Ends what the state's collection started: its current value is dropped. */
    @JvmStatic
    fun endCollection(state: TextFieldState) {
        state.value = null
    }
}
