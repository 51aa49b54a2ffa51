/*
 * Another name for PointerInputScope; both names are the same type.
 */
package unnamed

typealias PointerScope = PointerInputScope
