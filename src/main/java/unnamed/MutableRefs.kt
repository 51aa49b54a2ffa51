@file:JvmName("MutableRefs")

package unnamed

/** A new state holding value, under the name the gesture bodies use. */
fun mutableRefOf(value: Any?): StateCell = StateFactory.create(value)
