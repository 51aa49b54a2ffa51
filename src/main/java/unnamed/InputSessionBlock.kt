/*
 * A shorter name for a two-argument function over untyped values.
 */
package unnamed

typealias InputSessionBlock = BinaryFunction<Any?, Any?, Any?>
