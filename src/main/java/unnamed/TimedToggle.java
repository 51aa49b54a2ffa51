/*
 * Immutable event carrying a long timestamp and a boolean active flag.
 */
package unnamed;

public final class TimedToggle extends TimedEvent {

    public final long timestampNanos;
    public final boolean isActive;

    public TimedToggle(long timestampNanos, boolean isActive) {
        this.timestampNanos = timestampNanos;
        this.isActive = isActive;
    }
}
