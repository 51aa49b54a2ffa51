package unnamed;

/** Base of the events stamped with the time they happened. */
public abstract class TimedEvent {
}
