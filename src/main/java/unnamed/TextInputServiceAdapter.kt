/*
 * Tracks the running request in a nullable field; null means no request runs.
 */
package unnamed

/** A text input service adapter: the request it has running, if any. */
class TextInputServiceAdapter {
    @JvmField
    var request: TextInputRequest? = null
}
