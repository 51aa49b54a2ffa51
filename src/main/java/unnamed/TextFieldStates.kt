package unnamed

object TextFieldStates {
    /** Ends what the state's collection started: its current value is dropped. */
    @JvmStatic
    fun A(state: TextFieldState) {
        state.b = null
    }
}
