/*
 * Two static helpers: an id comparison, and a scope that composes content under a given content
 * colour and text style.
 */
package unnamed

object ComparisonUtils {
    @JvmStatic
    fun sameId(id1: Long, id2: Long): Boolean = id1 == id2

    /** Composes content with color as its content colour and style as its text style. */
    @JvmStatic
    fun provideStyle(color: Long, style: TextStyleSpec?, content: BinaryFunction<Any?, Any?, Any?>, composer: UiComposer, changed: Int) {
        val saved = composer.locals
        composer.locals = saved.plus(CompositionLocals.localContentColor, color).plus(CompositionLocals.localTextStyle, style)
        content.invoke(composer, 0)
        // Putting the saved map back ends the scope, so content composed after this call sees the
        // outer colour and style again.
        composer.locals = saved
    }
}
