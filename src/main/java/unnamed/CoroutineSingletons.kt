/*
 * Bodies compare a call's result with this object to tell a suspension apart from a value.
 */
package unnamed

/** Kotlin's own suspension marker under the name the bodies use. */
object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
