package unnamed

/** A text field's state: its text layout (a) and the value its collection last took (b). */
class xm0(@JvmField val a: rm1) {
    @JvmField
    var b: Any? = null
}
