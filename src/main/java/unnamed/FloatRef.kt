/*
 * value's getter and setter go straight to element, so either name reads and writes the same
 * float.
 */
package unnamed

/** A float a body and its lambdas share and replace; element and value are one field. */
class FloatRef {
    @JvmField
    var element = 0f

    var value: Float
        get() = element
        set(value) {
            element = value
        }
}
