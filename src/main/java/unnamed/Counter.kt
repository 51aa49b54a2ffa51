/*
 * A mutable int box, so a lambda can change a count it has captured.
 */
package unnamed

/** An int a lambda counts with. */
class Counter {
    @JvmField
    var value = 0
}
