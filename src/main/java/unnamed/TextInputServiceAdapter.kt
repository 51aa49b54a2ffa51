package unnamed

/** A text input service adapter: the request it has running (c), if any. */
class TextInputServiceAdapter {
    @JvmField
    var c: TextInputRequest? = null
}
