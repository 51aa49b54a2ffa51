/*
 * current starts null, so a new host shows no message.
 */
package unnamed;

/** What a message host shows: the current message, or null. */
public final class HostState {
    public final MutableValue current = new MutableValue(null);
}
