/*
 * Gives four project types the names the picker and animation code uses; each alias is the same
 * type as its target.
 */
package unnamed

// The names the picker and animation code gives the project's own types.
typealias ValueHolder = MutableRef<Any?>
typealias BoolRef = MutableRef<Boolean>
typealias SmoothedValue = DpValue
typealias YearRange = IntInterval
