/*
 * A no-argument function type with one extra property, host.
 */
package unnamed

/** A source read again on each snapshot change; its host carries the tasks a watcher awaits. */
interface FlowSource : () -> Any? {
    val host: SourceHost
}
