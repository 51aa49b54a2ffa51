/*
 * Another name for PointerInputContext; both names are the same type.
 */
package unnamed

typealias PointerSource = PointerInputContext
