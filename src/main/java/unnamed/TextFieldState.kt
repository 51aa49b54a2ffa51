package unnamed

/** A text field's state: its text layout (a) and the value its collection last took (b). */
class TextFieldState(@JvmField val a: TextFieldLayout) {
    @JvmField
    var b: Any? = null
}
