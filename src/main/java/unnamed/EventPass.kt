/*
 * Gives PointerEventPass a second name; both names refer to the same type.
 */
package unnamed

typealias EventPass = PointerEventPass
