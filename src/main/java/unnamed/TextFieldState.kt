/*
 * Pairs a text layout with a mutable value slot, which starts as null;
 * TextFieldStates.endCollection resets it to null.
 */
package unnamed

/** A text field's state: its text layout and the value its collection last took. */
class TextFieldState(@JvmField val layout: TextFieldLayout) {
    @JvmField
    var value: Any? = null
}
