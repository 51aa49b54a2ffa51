/*
 * Forwards to source with the screen scope in place of the coroutine scope, keeping the same
 * completion, and returns its result or suspension as is.
 */
package unnamed

/** A launched child of a screen effect: runs source (a view model or a navigator) for the screen. */
open class StateCollectTask(@JvmField val scope: ScreenScope, @JvmField val source: BinaryFunction<Any?, Any?, Any?>, completion: EventChannel?, @JvmField val kind: Int) :
    BinaryFunction<Any?, Any?, Any?> {
    override fun invoke(coroutineScope: Any?, completion: Any?): Any? = source.invoke(scope, completion)
}
