package unnamed

/** A text input request: the view it serves, how its node maps positions to the screen, and the view's input method holder. */
class TextInputRequest(@JvmField val view: Any?, @JvmField val toScreen: CallbackAdapter, @JvmField val frame: ViewTrackerHolder)
