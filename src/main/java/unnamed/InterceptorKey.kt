/*
 * Exposes the coroutine context key of ContinuationInterceptor as a Java static field.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor

object InterceptorKey {
    @JvmField
    val KEY = ContinuationInterceptor.Key
}
