/*
 * call forwards its four arguments unchanged to invoke and returns invoke's result.
 */
package unnamed

/** A four-argument lambda, also called by the name call. */
interface ExtendedContent : Function4<Any?, Any?, Any?, Any?, Any?> {
    fun call(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? = invoke(first, second, third, fourth)
}
