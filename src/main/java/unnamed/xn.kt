package unnamed

object xn {
    /** Ends what the state's collection started: its current value is dropped. */
    @JvmStatic
    fun A(state: xm0) {
        state.b = null
    }
}
