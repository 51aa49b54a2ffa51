package unnamed

/** A screen's view model: a body that follows its state for the screen it is given. */
interface ScreenViewModel : BinaryFunction<Any?, Any?, Any?>
