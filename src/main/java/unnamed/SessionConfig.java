package unnamed;

/** The settings of an animation session. */
public final class SessionConfig {
}
