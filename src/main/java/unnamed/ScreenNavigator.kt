package unnamed

/** A screen's navigator: a body that follows its navigation events for the screen it is given. */
interface ScreenNavigator : BinaryFunction<Any?, Any?, Any?>
