/*
 * invoke hands back the platform input itself, and host satisfies FlowSource's property.
 */
package unnamed

/** A text input session's source: the tasks its watchers await, and the platform input it reads. */
class SourceSession(override val host: SourceHost, @JvmField val input: PlatformTextInput) : FlowSource {
    override fun invoke(): Any? = input
}
